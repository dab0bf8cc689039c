package com.callavel.adocarmo.common.base;

/**
 * Marker for a screen that a presenter drives.
 */
public interface MvpView {}
