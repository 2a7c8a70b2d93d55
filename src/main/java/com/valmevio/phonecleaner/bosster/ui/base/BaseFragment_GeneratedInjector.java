/*
 * Hilt entry point in the fragment component; casting the component to this interface and calling
 * its single method fills a BaseFragment's injected members.
 */
package com.valmevio.phonecleaner.bosster.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BaseFragment.class
)
@GeneratedEntryPoint
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
