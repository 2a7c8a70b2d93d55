/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * and calling its one method fills a BaseDialogFragment's injected members.
 */
package com.valmevio.phonecleaner.bosster.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = BaseDialogFragment.class
)
@GeneratedEntryPoint
public interface BaseDialogFragment_GeneratedInjector {
  void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment);
}
