package com.valmevio.phonecleaner.bosster;

import androidx.databinding.BindingBuildInfo;

/**
 * Databinding annotation processor will find this class and generate the base binding classes.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
