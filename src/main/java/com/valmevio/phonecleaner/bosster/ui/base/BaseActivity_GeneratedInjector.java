/*
 * Declares the Hilt entry point installed in the activity component; Hilt_BaseActivity.inject()
 * casts that component to this type and calls it to fill BaseActivity's injected members.
 */
package com.valmevio.phonecleaner.bosster.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
