/*
 * Inflates every layout listed in the generated DataBinderMapperImpl with DataBindingUtil and
 * checks two things for each. The binding class must be the one named after the layout. Every View
 * or nested binding field declared by its parent Binding class must be non-null after inflation.
 */
package com.valmevio.phonecleaner.bosster.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmevio.phonecleaner.bosster.AppRun
import com.valmevio.phonecleaner.bosster.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** Every layout of the app's mapper inflates through DataBindingUtil into its BindingImpl, views bound. */
    @Test
    fun everyMapperLayoutInflatesIntoItsBindingImplWithItsViews() {
        // The app's own (Hilt) activity, with the app's theme: its fragment containers need it.
        AppRun.sdcard()
        // The app's own activity supplies the inflater, so layouts resolve against the app's
        // theme.
        AppRun.termsAccepted()
        val activity = AppRun.launch().get()
        val layouts = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys
        // The count is pinned at 100, so adding or removing a layout makes this fail until the
        // number is updated.
        assertEquals(100, layouts.size)
        for ((tag, layoutId) in layouts) {
            val name = tag.removePrefix("layout/").removeSuffix("_0")
            val binding: ViewDataBinding = DataBindingUtil.inflate(activity.layoutInflater, layoutId, null, false)
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
            // The view fields are declared on the generated Binding superclass, not on the Impl.
            // Static fields are skipped because they belong to no instance.
            for (field in binding.javaClass.superclass.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull(name + "." + field.name, field.get(binding))
                }
            }
        }
    }
}
