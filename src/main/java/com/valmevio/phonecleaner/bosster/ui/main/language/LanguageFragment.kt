/*
 * Shows the app's languages and applies the one the user confirms. On creation it loads saved
 * notification items from Hawk, reads the language list and asks the shared view model for the
 * list to display; the observer then builds the adapter once. Taps record a pending choice, and
 * Done either applies a first-time locale or switches locale, refreshes notifications, posts the
 * change over EventBus and relabels shortcuts.
 */
package com.valmevio.phonecleaner.bosster.ui.main.language

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmevio.phonecleaner.bosster.App
import com.valmevio.phonecleaner.bosster.R
import com.valmevio.phonecleaner.bosster.common.model.ItemNoti
import com.valmevio.phonecleaner.bosster.common.model.Language
import com.valmevio.phonecleaner.bosster.common.model.ListLanguage
import com.valmevio.phonecleaner.bosster.databinding.FragmentLanguageBinding
import com.valmevio.phonecleaner.bosster.ui.adapter.LanguageAdapter
import com.valmevio.phonecleaner.bosster.ui.base.BaseBindingFragment
import com.valmevio.phonecleaner.bosster.utils.LocaleUtils
import com.valmevio.phonecleaner.bosster.utils.MethodUtils
import com.valmevio.phonecleaner.bosster.utils.ShortcutWidgetUtils
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus

class LanguageFragment : BaseBindingFragment<FragmentLanguageBinding, LanguageViewModel>() {
    private var language: Language? = null
    private var languageAdapter: LanguageAdapter? = null
    private var itemNotiList: MutableList<ItemNoti> = mutableListOf()
    private var currentPos = 0
    /**
     * Indexed by the adapter's selected position when a change is applied, so this list and the
     * adapter's list must share one order.
     */
    private var languageList: List<Language> = mutableListOf()

    override fun getViewModel(): Class<LanguageViewModel> {
        return LanguageViewModel::class.java
    }

    override fun getLayoutId(): Int {
       return R.layout.fragment_language
    }

    override fun onClick(v: View?) {

    }

    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        // Reads the stored notification list only when the key holds something, so itemNotiList
        // otherwise stays empty.
        if (Hawk.get<Any>("HAWK_NOTI") != null) {
            itemNotiList = Hawk.get("HAWK_NOTI")
        }
        languageList= LocaleUtils.getLanguages(requireContext())
        // The back arrow shows only once SPLASH_LANGUAGE holds a non-empty value, which the Done
        // handler stores on the first confirmation.
        if(App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE")!=""){
            binding.ivBack.visibility  = View.VISIBLE
        }else{
            binding.ivBack.visibility  = View.GONE
        }
        mainViewModel.getListLanguage(requireContext())
        eventClickListener()
        showAdsNative(binding.layoutMediaNative, 2130903052, 2130903073)

    }

    override fun observerData() {
        mainViewModel.listLanguage.observe(viewLifecycleOwner){
            setUpLanguagesAdapter(it)
        }
    }

    private fun eventClickListener() {
        binding.ivBack.setOnClickListener {
            popBackStack()
        }
        binding.ivDone.setColorFilter(getColor(2131099789))
        binding.ivDone.setOnClickListener {
            // Acts when a different language was tapped or SPLASH_LANGUAGE is still empty;
            // otherwise nothing changed and Done just goes back.
            if( language!= null  || App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE")==""){
                // Nothing picked yet: fall back to the adapter's current selection
                if (language == null) {
                    language = languageAdapter!!.getSelectedLanguage()
                }
                // First confirmation stores a marker so this branch is not taken again, then
                // applies the chosen locale and restarts with the flag set to true.
                if(App.instance.mPreferenceHelper.getString("SPLASH_LANGUAGE")==""){
                    App.instance.mPreferenceHelper.storeString("SPLASH_LANGUAGE","SPLASH_LANGUAGE")
                    LocaleUtils.applyLocaleAndRestart(requireActivity(), language!!.codeLocale.toString(), true)
                }else{
                    // Later changes take the locale code from languageList at the adapter's
                    // selected position, save it under NOTI_LANGUAGE and use it for notifications,
                    // the EventBus event and shortcut labels.
                    val value = languageAdapter!!.getPosSelect()
                    val codeLocale=languageList[value].codeLocale
                    App.instance.mPreferenceHelper.storeString("NOTI_LANGUAGE",codeLocale)
                    LocaleUtils.applyLocaleAndRestart(requireActivity(), language!!.codeLocale.toString(), false)
                    updateNotification(codeLocale!!)
                    EventBus.getDefault().post(Language(codeLocale, languageList[value].nameLanguage))
                    ShortcutWidgetUtils.updateShortcutLabels(LocaleUtils.setLocal(codeLocale, App.instance.applicationContext))
                }


            }else{
                popBackStack()
            }

        }


    }

    private fun setUpLanguagesAdapter(listLanguage: ListLanguage?) {
        // Builds the adapter at most once; null or later emissions are ignored.
        if (languageAdapter != null || listLanguage == null) return
        currentPos = listLanguage.posLanguageSelected
        languageAdapter = LanguageAdapter(listLanguage, object : LanguageAdapter.LanguageListener {
            override fun onClick(position: Int, language: Language?) {
                if (language != null) {
                    // Example: with currentPos 2, tapping row 4 stores that language and tapping
                    // row 2 resets it to null, so Done then pops back once SPLASH_LANGUAGE is set;
                    // the highlight moves either way.
                    this@LanguageFragment.language = if (position == currentPos) {
                        null
                    } else language
                    languageAdapter!!.setPosSelect(position)
                }
            }
        })
        binding.rvLanguages.layoutManager = LinearLayoutManager(context)
        binding.rvLanguages.adapter = languageAdapter
    }

    private fun updateNotification(locale: String) {
        // Rebuilds each saved notification item with a context localized to the new code.
        for (i in itemNotiList.indices) {
            val context = LocaleUtils.setLocal(locale, requireActivity())
            MethodUtils.updateNotification(itemNotiList[i], context)
        }
    }
}
