/*
 * Builds MorePresenterImpl for dependency injection. Each get call pulls a DataHelper from the
 * provider and constructs a new presenter, so no presenter instance is shared between calls.
 */
package com.callavel.adocarmo.ui.activities.more;

import com.callavel.adocarmo.model.DataHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenterFactory implements Factory<MorePresenterImpl>
{
  private final Provider<DataHelper> dataHelperProvider;

  public MorePresenterFactory(Provider<DataHelper> dataHelperProvider)
  {
    this.dataHelperProvider = dataHelperProvider;
  }

  @Override
  public MorePresenterImpl get()
  {
    return newInstance(dataHelperProvider);
  }

  public static MorePresenterFactory create(Provider<DataHelper> dataHelperProvider) 
  {
    return new MorePresenterFactory(dataHelperProvider);
  }

  /**
   * The provider is resolved at call time, so whether the DataHelper is shared depends on the
   * provider.
   */
  public static MorePresenterImpl newInstance(Provider<DataHelper> dataHelperProvider)
  {
    return new MorePresenterImpl(dataHelperProvider.get());
  }
}
