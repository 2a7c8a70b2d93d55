/*
 * Turns Android layout resource ids and root-view tag strings into the matching data binding
 * objects for the androidx data binding runtime. getDataBinder converts an R.layout id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag equals the tag string
 * expected for that layout, then builds that layout's binding class; ids not in the table give
 * null. getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names variable ids through InnerBrLookup. All
 * tables are static, filled once by static initializers and shared by every instance.
 */
package com.valmevio.phonecleaner.bosster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmevio.phonecleaner.bosster.databinding.ActivityLockBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ActivityMainBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.BottomSheetDetailMediaBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.CustomDialogPermissionBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogAccessibilityPermissionBottomBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogAddShortcutBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogAddWidgetBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogCompleteTaskBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteLargeFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogDeleteSelectedFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogExitBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogNotSupportBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogPermissionLockBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogPermissionMiuiLockAccessBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogPermissionStorageAccessBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogPermissionUsagedataBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogRequestBatteryBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogRunningBackgroundBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogSmartCleanBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogStartCleaningBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.DialogUninstallAppBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppDeviceBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppLockerBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppLockerSettingBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentAppManagerBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentAutoCleanBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentBatteryInformationBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanIntroductionBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanJunkBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentCleanLargeFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeleteDuplicateBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeleteDuplicateDetailBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentDeviceInformationBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentGuideWidgetBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentHistoryBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentHomeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentLanguageBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentMediaOverviewBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentOnboardingBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentOpenMediaBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentPhoneCleanBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentSecurityQuestionBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentSettingBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentSetupLockBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentShowMediaBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentSliderGuideBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentSplashBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentUnlockBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentWebBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetLargeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetMediumBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.FragmentWidgetSmallBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAdsAppBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAdsContainerBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAppDeviceBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAppUninstallBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAppUseSizeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemAudioBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemCategoryStorageBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemChildFileStorageBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemCleanJunkBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemDuplicateMediaBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemHistoryBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemHomeToolBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemLanguagesBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemLargeFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemLockAppBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemMoreCreateBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemOnboardBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemPhotoAnalysisBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemPhotoBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemSelectAppManagerBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemSimilarBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemSimilarPhotoBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemTextBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ItemTimeAutoBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.KeyboardPopupBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutDataUsedHomeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutDescriptionAccessBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutFindingBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutHeaderBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutInputPasscodeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutItemDesChartBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutListAppUseSizeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutLoadBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutLoadingDeleteBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutPassCodeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutPatternLockBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutPermissionAppUseSizeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutPermissonAccessAllFileBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutPopUpAppBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutSeekbarMediaBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutServiceAppBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutTaskCompletedBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanLargeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanMediumBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.LayoutWidgetCleanSmallBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ViewChooseTimeBindingImpl;
import com.valmevio.phonecleaner.bosster.databinding.ViewListAppLockerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The list of layouts is held in four places that must stay in step: the LAYOUT_ constants, the
 * entries of INTERNAL_LAYOUT_ID_LOOKUP, the switch cases of the single-view getDataBinder, and the
 * keys of InnerLayoutIdLookup. A layout missing from INTERNAL_LAYOUT_ID_LOOKUP is never built
 * here, and getDataBinder returns null for it. A layout that is in the table but has no switch
 * case also falls through to null. A tag missing from InnerLayoutIdLookup makes getLayoutId return
 * 0, even when getDataBinder would accept that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1 rather than 0 because SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder reads 0 as a layout this mapper does not know. Each value
   * must be positive and distinct. Here the values run from 1 to 100 with no gaps, in the order of
   * the layout file names. The switch cases use these same constants, so a number changed here is
   * picked up there too.
   */
  private static final int LAYOUT_ACTIVITYLOCK = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_BOTTOMSHEETDETAILMEDIA = 3;

  private static final int LAYOUT_CUSTOMDIALOGPERMISSION = 4;

  private static final int LAYOUT_DIALOGACCESSIBILITYPERMISSIONBOTTOM = 5;

  private static final int LAYOUT_DIALOGADDSHORTCUT = 6;

  private static final int LAYOUT_DIALOGADDWIDGET = 7;

  private static final int LAYOUT_DIALOGCOMPLETETASK = 8;

  private static final int LAYOUT_DIALOGDELETEFILE = 9;

  private static final int LAYOUT_DIALOGDELETELARGEFILE = 10;

  private static final int LAYOUT_DIALOGDELETESELECTEDFILE = 11;

  private static final int LAYOUT_DIALOGEXIT = 12;

  private static final int LAYOUT_DIALOGNOTSUPPORT = 13;

  private static final int LAYOUT_DIALOGPERMISSIONLOCK = 14;

  private static final int LAYOUT_DIALOGPERMISSIONMIUILOCKACCESS = 15;

  private static final int LAYOUT_DIALOGPERMISSIONSTORAGEACCESS = 16;

  private static final int LAYOUT_DIALOGPERMISSIONUSAGEDATA = 17;

  private static final int LAYOUT_DIALOGREQUESTBATTERY = 18;

  private static final int LAYOUT_DIALOGRUNNINGBACKGROUND = 19;

  private static final int LAYOUT_DIALOGSMARTCLEAN = 20;

  private static final int LAYOUT_DIALOGSTARTCLEANING = 21;

  private static final int LAYOUT_DIALOGUNINSTALLAPP = 22;

  /**
   * Numbers 23 through 53 belong to the 31 fragment_ layouts, and numbers 5 through 22 before them
   * belong to the 18 dialog_ layouts. The grouping only follows the name order. getDataBinder
   * switches on each exact number and never tests a range, so nothing depends on which group a
   * number falls in.
   */
  private static final int LAYOUT_FRAGMENTAPPDEVICE = 23;

  private static final int LAYOUT_FRAGMENTAPPLOCKER = 24;

  private static final int LAYOUT_FRAGMENTAPPLOCKERSETTING = 25;

  private static final int LAYOUT_FRAGMENTAPPMANAGER = 26;

  private static final int LAYOUT_FRAGMENTAUTOCLEAN = 27;

  private static final int LAYOUT_FRAGMENTBATTERYINFORMATION = 28;

  private static final int LAYOUT_FRAGMENTCLEANINTRODUCTION = 29;

  private static final int LAYOUT_FRAGMENTCLEANJUNK = 30;

  private static final int LAYOUT_FRAGMENTCLEANLARGEFILE = 31;

  private static final int LAYOUT_FRAGMENTDELETEDUPLICATE = 32;

  private static final int LAYOUT_FRAGMENTDELETEDUPLICATEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTDEVICEINFORMATION = 34;

  private static final int LAYOUT_FRAGMENTGUIDEWIDGET = 35;

  private static final int LAYOUT_FRAGMENTHISTORY = 36;

  private static final int LAYOUT_FRAGMENTHOME = 37;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 38;

  private static final int LAYOUT_FRAGMENTMEDIAOVERVIEW = 39;

  private static final int LAYOUT_FRAGMENTONBOARDING = 40;

  private static final int LAYOUT_FRAGMENTOPENMEDIA = 41;

  private static final int LAYOUT_FRAGMENTPHONECLEAN = 42;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 43;

  private static final int LAYOUT_FRAGMENTSETTING = 44;

  private static final int LAYOUT_FRAGMENTSETUPLOCK = 45;

  private static final int LAYOUT_FRAGMENTSHOWMEDIA = 46;

  private static final int LAYOUT_FRAGMENTSLIDERGUIDE = 47;

  private static final int LAYOUT_FRAGMENTSPLASH = 48;

  private static final int LAYOUT_FRAGMENTUNLOCK = 49;

  private static final int LAYOUT_FRAGMENTWEB = 50;

  private static final int LAYOUT_FRAGMENTWIDGETLARGE = 51;

  private static final int LAYOUT_FRAGMENTWIDGETMEDIUM = 52;

  private static final int LAYOUT_FRAGMENTWIDGETSMALL = 53;

  /**
   * Numbers 54 through 77 cover the 24 item_ layouts. item_photo sorts before item_photo_analysis,
   * so LAYOUT_ITEMPHOTO is 71 and LAYOUT_ITEMPHOTOANALYSIS is 72, even though the analysis binding
   * is imported first. Only the values matter; the order of the declarations and imports does not.
   */
  private static final int LAYOUT_ITEMADSAPP = 54;

  private static final int LAYOUT_ITEMADSCONTAINER = 55;

  private static final int LAYOUT_ITEMAPPDEVICE = 56;

  private static final int LAYOUT_ITEMAPPUNINSTALL = 57;

  private static final int LAYOUT_ITEMAPPUSESIZE = 58;

  private static final int LAYOUT_ITEMAUDIO = 59;

  private static final int LAYOUT_ITEMCATEGORYSTORAGE = 60;

  private static final int LAYOUT_ITEMCHILDFILESTORAGE = 61;

  private static final int LAYOUT_ITEMCLEANJUNK = 62;

  private static final int LAYOUT_ITEMDUPLICATEMEDIA = 63;

  private static final int LAYOUT_ITEMHISTORY = 64;

  private static final int LAYOUT_ITEMHOMETOOL = 65;

  private static final int LAYOUT_ITEMLANGUAGES = 66;

  private static final int LAYOUT_ITEMLARGEFILE = 67;

  private static final int LAYOUT_ITEMLOCKAPP = 68;

  private static final int LAYOUT_ITEMMORECREATE = 69;

  private static final int LAYOUT_ITEMONBOARD = 70;

  private static final int LAYOUT_ITEMPHOTO = 71;

  private static final int LAYOUT_ITEMPHOTOANALYSIS = 72;

  private static final int LAYOUT_ITEMSELECTAPPMANAGER = 73;

  private static final int LAYOUT_ITEMSIMILAR = 74;

  private static final int LAYOUT_ITEMSIMILARPHOTO = 75;

  private static final int LAYOUT_ITEMTEXT = 76;

  private static final int LAYOUT_ITEMTIMEAUTO = 77;

  /**
   * keyboard_popup falls between the item_ and layout_ groups only because of the file-name order.
   * Its number, 78, is the value that both its lookup entry and its switch case must use.
   */
  private static final int LAYOUT_KEYBOARDPOPUP = 78;

  /**
   * Numbers 79 through 98 cover the 20 layout_ files. A layout added between existing names does
   * not require the later numbers to be shifted. Any unused positive value works, as long as the
   * lookup entry and the switch case use the same constant.
   */
  private static final int LAYOUT_LAYOUTDATAUSEDHOME = 79;

  private static final int LAYOUT_LAYOUTDESCRIPTIONACCESS = 80;

  private static final int LAYOUT_LAYOUTFINDING = 81;

  private static final int LAYOUT_LAYOUTHEADER = 82;

  private static final int LAYOUT_LAYOUTINPUTPASSCODE = 83;

  private static final int LAYOUT_LAYOUTITEMDESCHART = 84;

  private static final int LAYOUT_LAYOUTLISTAPPUSESIZE = 85;

  private static final int LAYOUT_LAYOUTLOAD = 86;

  private static final int LAYOUT_LAYOUTLOADINGDELETE = 87;

  private static final int LAYOUT_LAYOUTPASSCODE = 88;

  private static final int LAYOUT_LAYOUTPATTERNLOCK = 89;

  private static final int LAYOUT_LAYOUTPERMISSIONAPPUSESIZE = 90;

  private static final int LAYOUT_LAYOUTPERMISSONACCESSALLFILE = 91;

  private static final int LAYOUT_LAYOUTPOPUPAPP = 92;

  private static final int LAYOUT_LAYOUTSEEKBARMEDIA = 93;

  private static final int LAYOUT_LAYOUTSERVICEAPP = 94;

  private static final int LAYOUT_LAYOUTTASKCOMPLETED = 95;

  private static final int LAYOUT_LAYOUTWIDGETCLEANLARGE = 96;

  private static final int LAYOUT_LAYOUTWIDGETCLEANMEDIUM = 97;

  private static final int LAYOUT_LAYOUTWIDGETCLEANSMALL = 98;

  private static final int LAYOUT_VIEWCHOOSETIME = 99;

  /**
   * 100 is both the highest number and the count of layouts. It matches the size hints given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those hints only pre-size storage, so
   * a further layout would still be stored without changing them.
   */
  private static final int LAYOUT_VIEWLISTAPPLOCKER = 100;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 100 entries a lookup needs at most 7
   * comparisons, because 2^7 = 128. No stored value is 0, which lets the default 0 from get mean
   * that the id was not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // reads it. Each R.layout id is put only once. A put on a key that is already present replaces
    // its value, so listing an id twice would leave only the later number. Example:
    // R.layout.activity_lock is stored with value 1, and getDataBinder later switches on that 1 to
    // reach the activity_lock case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.bottom_sheet_detail_media, LAYOUT_BOTTOMSHEETDETAILMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.custom_dialog_permission, LAYOUT_CUSTOMDIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_accessibility_permission_bottom, LAYOUT_DIALOGACCESSIBILITYPERMISSIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_add_shortcut, LAYOUT_DIALOGADDSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_add_widget, LAYOUT_DIALOGADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_complete_task, LAYOUT_DIALOGCOMPLETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_large_file, LAYOUT_DIALOGDELETELARGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_selected_file, LAYOUT_DIALOGDELETESELECTEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_not_support, LAYOUT_DIALOGNOTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_lock, LAYOUT_DIALOGPERMISSIONLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_miui_lock_access, LAYOUT_DIALOGPERMISSIONMIUILOCKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_storage_access, LAYOUT_DIALOGPERMISSIONSTORAGEACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_usagedata, LAYOUT_DIALOGPERMISSIONUSAGEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_request_battery, LAYOUT_DIALOGREQUESTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_running_background, LAYOUT_DIALOGRUNNINGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_smart_clean, LAYOUT_DIALOGSMARTCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_start_cleaning, LAYOUT_DIALOGSTARTCLEANING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.dialog_uninstall_app, LAYOUT_DIALOGUNINSTALLAPP);
    // From here on, the fragment_ ids are stored with the values 23 through 53. Entries need not
    // be added in key order, because SparseIntArray.put places each key at its sorted position as
    // it is inserted, whatever the numeric order of the R.layout ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_app_device, LAYOUT_FRAGMENTAPPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_app_locker, LAYOUT_FRAGMENTAPPLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_app_locker_setting, LAYOUT_FRAGMENTAPPLOCKERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_app_manager, LAYOUT_FRAGMENTAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_auto_clean, LAYOUT_FRAGMENTAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_battery_information, LAYOUT_FRAGMENTBATTERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_introduction, LAYOUT_FRAGMENTCLEANINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_junk, LAYOUT_FRAGMENTCLEANJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_large_file, LAYOUT_FRAGMENTCLEANLARGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_delete_duplicate, LAYOUT_FRAGMENTDELETEDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_delete_duplicate_detail, LAYOUT_FRAGMENTDELETEDUPLICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_device_information, LAYOUT_FRAGMENTDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_guide_widget, LAYOUT_FRAGMENTGUIDEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_media_overview, LAYOUT_FRAGMENTMEDIAOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_open_media, LAYOUT_FRAGMENTOPENMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_phone_clean, LAYOUT_FRAGMENTPHONECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_security_question, LAYOUT_FRAGMENTSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_setup_lock, LAYOUT_FRAGMENTSETUPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_show_media, LAYOUT_FRAGMENTSHOWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_slider_guide, LAYOUT_FRAGMENTSLIDERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_unlock, LAYOUT_FRAGMENTUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_large, LAYOUT_FRAGMENTWIDGETLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_medium, LAYOUT_FRAGMENTWIDGETMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_small, LAYOUT_FRAGMENTWIDGETSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_ads_app, LAYOUT_ITEMADSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_ads_container, LAYOUT_ITEMADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_app_device, LAYOUT_ITEMAPPDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_app_uninstall, LAYOUT_ITEMAPPUNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_app_use_size, LAYOUT_ITEMAPPUSESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_category_storage, LAYOUT_ITEMCATEGORYSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_child_file_storage, LAYOUT_ITEMCHILDFILESTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_clean_junk, LAYOUT_ITEMCLEANJUNK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_duplicate_media, LAYOUT_ITEMDUPLICATEMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_home_tool, LAYOUT_ITEMHOMETOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_languages, LAYOUT_ITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_large_file, LAYOUT_ITEMLARGEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_lock_app, LAYOUT_ITEMLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_more_create, LAYOUT_ITEMMORECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_onboard, LAYOUT_ITEMONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_photo_analysis, LAYOUT_ITEMPHOTOANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_select_app_manager, LAYOUT_ITEMSELECTAPPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_similar, LAYOUT_ITEMSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_similar_photo, LAYOUT_ITEMSIMILARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.item_time_auto, LAYOUT_ITEMTIMEAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.keyboard_popup, LAYOUT_KEYBOARDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_data_used_home, LAYOUT_LAYOUTDATAUSEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_description_access, LAYOUT_LAYOUTDESCRIPTIONACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_finding, LAYOUT_LAYOUTFINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_input_passcode, LAYOUT_LAYOUTINPUTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_item_des_chart, LAYOUT_LAYOUTITEMDESCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_list_app_use_size, LAYOUT_LAYOUTLISTAPPUSESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_load, LAYOUT_LAYOUTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_loading_delete, LAYOUT_LAYOUTLOADINGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_pass_code, LAYOUT_LAYOUTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_pattern_lock, LAYOUT_LAYOUTPATTERNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_permission_app_use_size, LAYOUT_LAYOUTPERMISSIONAPPUSESIZE);
    // The resource name is used exactly as written here. The same spelling recurs in the LAYOUT_
    // constant, the tag string, the binding class and the InnerLayoutIdLookup key. Changing it in
    // only one of those places would break the link between the id, the tag and the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_permisson_access_all_file, LAYOUT_LAYOUTPERMISSONACCESSALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_pop_up_app, LAYOUT_LAYOUTPOPUPAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_seekbar_media, LAYOUT_LAYOUTSEEKBARMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_service_app, LAYOUT_LAYOUTSERVICEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_task_completed, LAYOUT_LAYOUTTASKCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_large, LAYOUT_LAYOUTWIDGETCLEANLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_medium, LAYOUT_LAYOUTWIDGETCLEANMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_small, LAYOUT_LAYOUTWIDGETCLEANSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.view_choose_time, LAYOUT_VIEWCHOOSETIME);
    // The last entry maps R.layout.view_list_app_locker to 100. That brings the table to 100
    // entries, one for each switch case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmevio.phonecleaner.bosster.R.layout.view_list_app_locker, LAYOUT_VIEWLISTAPPLOCKER);
  }

  /**
   * Gives the androidx data binding runtime the other mappers it should consult besides this one;
   * the runtime combines them with this mapper when it looks up a layout id. The list holds a
   * single mapper, from the androidx base adapters library, so the ArrayList is sized to exactly
   * 1. Each call creates a new list and a new mapper object; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first mapped to a local number.
   * If that number is 0, the id is not one of this mapper's layouts, and the method returns null
   * without reading the view. For a known id, the view's tag must match that layout's tag string,
   * or an exception is thrown. Example: layoutId = R.layout.fragment_home gives 37, the tag
   * "layout/fragment_home_0" matches, and a new FragmentHomeBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, for example an id never listed in the
    // static block. That 0 skips the whole branch and sends control straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The stored values are 1 to 100, so a result greater than 0 means exactly that the id was
    // found.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's layouts. A view from
      // any other layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag counts as an error rather than a miss. The
      // method throws a RuntimeException instead of returning null, so a missing tag stops the
      // caller instead of being mistaken for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value INTERNAL_LAYOUT_ID_LOOKUP can return lies between 1 and 100, and each has a
      // case, so no default is needed. Once past the 0 check, control always enters a case, and
      // every case ends in a return or a throw.
      switch(localizedLayoutId) {
        // Each case has the same shape. It compares the tag with the one literal for its layout,
        // returns a new binding built from the component and the view on a match, and throws
        // otherwise. The number chooses the case; the tag only confirms that the view belongs to
        // that layout.
        case  LAYOUT_ACTIVITYLOCK: {
          // The literal is the receiver of equals, so a tag of any type is accepted without risk
          // of NullPointerException. A tag that is not a String, for example an Integer, is simply
          // unequal and leads to the throw below.
          if ("layout/activity_lock_0".equals(tag)) {
            return new ActivityLockBindingImpl(component, view);
          }
          // The message names the expected layout and shows the tag actually found. Example: a
          // view tagged "layout/activity_main_0" passed with R.layout.activity_lock gives "The tag
          // for activity_lock is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        // Every case block ends by returning or throwing, so no case runs on into the next.
        // Without the throw here, a mismatched activity_main view would drop into the
        // bottom_sheet_detail_media case, fail that tag test as well, and be reported under the
        // wrong layout name.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The accepted tag is "layout/", then the layout file name, then "_0". The identical
        // string is the key for the same layout in InnerLayoutIdLookup, so
        // getLayoutId("layout/bottom_sheet_detail_media_0") returns the very id that routes to
        // this case.
        case  LAYOUT_BOTTOMSHEETDETAILMEDIA: {
          if ("layout/bottom_sheet_detail_media_0".equals(tag)) {
            return new BottomSheetDetailMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_detail_media is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDIALOGPERMISSION: {
          if ("layout/custom_dialog_permission_0".equals(tag)) {
            return new CustomDialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCESSIBILITYPERMISSIONBOTTOM: {
          if ("layout/dialog_accessibility_permission_bottom_0".equals(tag)) {
            return new DialogAccessibilityPermissionBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accessibility_permission_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDSHORTCUT: {
          if ("layout/dialog_add_shortcut_0".equals(tag)) {
            return new DialogAddShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDWIDGET: {
          if ("layout/dialog_add_widget_0".equals(tag)) {
            return new DialogAddWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETETASK: {
          if ("layout/dialog_complete_task_0".equals(tag)) {
            return new DialogCompleteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETELARGEFILE: {
          if ("layout/dialog_delete_large_file_0".equals(tag)) {
            return new DialogDeleteLargeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_large_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESELECTEDFILE: {
          if ("layout/dialog_delete_selected_file_0".equals(tag)) {
            return new DialogDeleteSelectedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_selected_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTSUPPORT: {
          if ("layout/dialog_not_support_0".equals(tag)) {
            return new DialogNotSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONLOCK: {
          if ("layout/dialog_permission_lock_0".equals(tag)) {
            return new DialogPermissionLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONMIUILOCKACCESS: {
          if ("layout/dialog_permission_miui_lock_access_0".equals(tag)) {
            return new DialogPermissionMiuiLockAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_miui_lock_access is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONSTORAGEACCESS: {
          if ("layout/dialog_permission_storage_access_0".equals(tag)) {
            return new DialogPermissionStorageAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_storage_access is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONUSAGEDATA: {
          if ("layout/dialog_permission_usagedata_0".equals(tag)) {
            // Each binding class name is the layout file name with every underscore-separated word
            // capitalised and "BindingImpl" appended. That is why usagedata stays one word here:
            // dialog_permission_usagedata becomes DialogPermissionUsagedataBindingImpl, while
            // layout_pop_up_app becomes LayoutPopUpAppBindingImpl.
            return new DialogPermissionUsagedataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_usagedata is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTBATTERY: {
          if ("layout/dialog_request_battery_0".equals(tag)) {
            return new DialogRequestBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRUNNINGBACKGROUND: {
          if ("layout/dialog_running_background_0".equals(tag)) {
            return new DialogRunningBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_running_background is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMARTCLEAN: {
          if ("layout/dialog_smart_clean_0".equals(tag)) {
            return new DialogSmartCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smart_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTCLEANING: {
          if ("layout/dialog_start_cleaning_0".equals(tag)) {
            return new DialogStartCleaningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_cleaning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNINSTALLAPP: {
          if ("layout/dialog_uninstall_app_0".equals(tag)) {
            return new DialogUninstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_uninstall_app is invalid. Received: " + tag);
        }
        // A wrong pairing, traced: layoutId R.layout.fragment_app_device gives 23 and lands here.
        // If the view was inflated from fragment_app_locker, its tag
        // "layout/fragment_app_locker_0" fails this test. The resulting IllegalArgumentException
        // names fragment_app_device and shows that received tag.
        case  LAYOUT_FRAGMENTAPPDEVICE: {
          if ("layout/fragment_app_device_0".equals(tag)) {
            return new FragmentAppDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOCKER: {
          if ("layout/fragment_app_locker_0".equals(tag)) {
            return new FragmentAppLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_locker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLOCKERSETTING: {
          if ("layout/fragment_app_locker_setting_0".equals(tag)) {
            return new FragmentAppLockerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_locker_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPMANAGER: {
          if ("layout/fragment_app_manager_0".equals(tag)) {
            return new FragmentAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOCLEAN: {
          if ("layout/fragment_auto_clean_0".equals(tag)) {
            return new FragmentAutoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYINFORMATION: {
          if ("layout/fragment_battery_information_0".equals(tag)) {
            return new FragmentBatteryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANINTRODUCTION: {
          if ("layout/fragment_clean_introduction_0".equals(tag)) {
            return new FragmentCleanIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANJUNK: {
          if ("layout/fragment_clean_junk_0".equals(tag)) {
            return new FragmentCleanJunkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANLARGEFILE: {
          if ("layout/fragment_clean_large_file_0".equals(tag)) {
            return new FragmentCleanLargeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_large_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEDUPLICATE: {
          if ("layout/fragment_delete_duplicate_0".equals(tag)) {
            return new FragmentDeleteDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_duplicate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEDUPLICATEDETAIL: {
          if ("layout/fragment_delete_duplicate_detail_0".equals(tag)) {
            return new FragmentDeleteDuplicateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_duplicate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEINFORMATION: {
          if ("layout/fragment_device_information_0".equals(tag)) {
            return new FragmentDeviceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDEWIDGET: {
          if ("layout/fragment_guide_widget_0".equals(tag)) {
            return new FragmentGuideWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAOVERVIEW: {
          if ("layout/fragment_media_overview_0".equals(tag)) {
            return new FragmentMediaOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENMEDIA: {
          if ("layout/fragment_open_media_0".equals(tag)) {
            return new FragmentOpenMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECLEAN: {
          if ("layout/fragment_phone_clean_0".equals(tag)) {
            return new FragmentPhoneCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITYQUESTION: {
          if ("layout/fragment_security_question_0".equals(tag)) {
            return new FragmentSecurityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUPLOCK: {
          if ("layout/fragment_setup_lock_0".equals(tag)) {
            return new FragmentSetupLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOWMEDIA: {
          if ("layout/fragment_show_media_0".equals(tag)) {
            return new FragmentShowMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDERGUIDE: {
          if ("layout/fragment_slider_guide_0".equals(tag)) {
            return new FragmentSliderGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slider_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNLOCK: {
          if ("layout/fragment_unlock_0".equals(tag)) {
            return new FragmentUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETLARGE: {
          if ("layout/fragment_widget_large_0".equals(tag)) {
            return new FragmentWidgetLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_large is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETMEDIUM: {
          if ("layout/fragment_widget_medium_0".equals(tag)) {
            return new FragmentWidgetMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSMALL: {
          if ("layout/fragment_widget_small_0".equals(tag)) {
            return new FragmentWidgetSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_widget_small is invalid. Received: " + tag);
        }
        // Each call constructs a fresh binding object. This method keeps no reference to it and
        // does not look for an earlier binding, so two calls for the same view yield two separate
        // objects. Any reuse of a binding is up to the caller.
        case  LAYOUT_ITEMADSAPP: {
          if ("layout/item_ads_app_0".equals(tag)) {
            return new ItemAdsAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSCONTAINER: {
          if ("layout/item_ads_container_0".equals(tag)) {
            return new ItemAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPDEVICE: {
          if ("layout/item_app_device_0".equals(tag)) {
            return new ItemAppDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPUNINSTALL: {
          if ("layout/item_app_uninstall_0".equals(tag)) {
            return new ItemAppUninstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_uninstall is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPUSESIZE: {
          if ("layout/item_app_use_size_0".equals(tag)) {
            return new ItemAppUseSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_use_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSTORAGE: {
          if ("layout/item_category_storage_0".equals(tag)) {
            return new ItemCategoryStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFILESTORAGE: {
          if ("layout/item_child_file_storage_0".equals(tag)) {
            return new ItemChildFileStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_file_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEANJUNK: {
          if ("layout/item_clean_junk_0".equals(tag)) {
            return new ItemCleanJunkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clean_junk is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUPLICATEMEDIA: {
          if ("layout/item_duplicate_media_0".equals(tag)) {
            return new ItemDuplicateMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duplicate_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOOL: {
          if ("layout/item_home_tool_0".equals(tag)) {
            return new ItemHomeToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGES: {
          if ("layout/item_languages_0".equals(tag)) {
            return new ItemLanguagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLARGEFILE: {
          if ("layout/item_large_file_0".equals(tag)) {
            return new ItemLargeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_large_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCKAPP: {
          if ("layout/item_lock_app_0".equals(tag)) {
            return new ItemLockAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lock_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECREATE: {
          if ("layout/item_more_create_0".equals(tag)) {
            return new ItemMoreCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARD: {
          if ("layout/item_onboard_0".equals(tag)) {
            return new ItemOnboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboard is invalid. Received: " + tag);
        }
        // The tag test is an exact equals, not a prefix test. "layout/item_photo_0" and
        // "layout/item_photo_analysis_0" therefore cannot be confused, even though one name begins
        // with the other. The same holds for item_similar and item_similar_photo, and for
        // layout_load and layout_loading_delete.
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTOANALYSIS: {
          if ("layout/item_photo_analysis_0".equals(tag)) {
            return new ItemPhotoAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAPPMANAGER: {
          if ("layout/item_select_app_manager_0".equals(tag)) {
            return new ItemSelectAppManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_app_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILAR: {
          if ("layout/item_similar_0".equals(tag)) {
            return new ItemSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARPHOTO: {
          if ("layout/item_similar_photo_0".equals(tag)) {
            return new ItemSimilarPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEAUTO: {
          if ("layout/item_time_auto_0".equals(tag)) {
            return new ItemTimeAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDPOPUP: {
          if ("layout/keyboard_popup_0".equals(tag)) {
            return new KeyboardPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAUSEDHOME: {
          if ("layout/layout_data_used_home_0".equals(tag)) {
            return new LayoutDataUsedHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_used_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDESCRIPTIONACCESS: {
          if ("layout/layout_description_access_0".equals(tag)) {
            return new LayoutDescriptionAccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_description_access is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFINDING: {
          if ("layout/layout_finding_0".equals(tag)) {
            return new LayoutFindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_finding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTPASSCODE: {
          if ("layout/layout_input_passcode_0".equals(tag)) {
            return new LayoutInputPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMDESCHART: {
          if ("layout/layout_item_des_chart_0".equals(tag)) {
            return new LayoutItemDesChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_des_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLISTAPPUSESIZE: {
          if ("layout/layout_list_app_use_size_0".equals(tag)) {
            return new LayoutListAppUseSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_app_use_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOAD: {
          if ("layout/layout_load_0".equals(tag)) {
            return new LayoutLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDELETE: {
          if ("layout/layout_loading_delete_0".equals(tag)) {
            return new LayoutLoadingDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPASSCODE: {
          if ("layout/layout_pass_code_0".equals(tag)) {
            return new LayoutPassCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pass_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPATTERNLOCK: {
          if ("layout/layout_pattern_lock_0".equals(tag)) {
            return new LayoutPatternLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pattern_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSIONAPPUSESIZE: {
          if ("layout/layout_permission_app_use_size_0".equals(tag)) {
            return new LayoutPermissionAppUseSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permission_app_use_size is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERMISSONACCESSALLFILE: {
          if ("layout/layout_permisson_access_all_file_0".equals(tag)) {
            return new LayoutPermissonAccessAllFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_permisson_access_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPAPP: {
          if ("layout/layout_pop_up_app_0".equals(tag)) {
            return new LayoutPopUpAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pop_up_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEEKBARMEDIA: {
          if ("layout/layout_seekbar_media_0".equals(tag)) {
            return new LayoutSeekbarMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seekbar_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEAPP: {
          if ("layout/layout_service_app_0".equals(tag)) {
            return new LayoutServiceAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTASKCOMPLETED: {
          if ("layout/layout_task_completed_0".equals(tag)) {
            return new LayoutTaskCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_task_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIDGETCLEANLARGE: {
          if ("layout/layout_widget_clean_large_0".equals(tag)) {
            return new LayoutWidgetCleanLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_clean_large is invalid. Received: " + tag);
        }
        // Each of the three widget layouts needs its own tag. A view tagged
        // "layout/layout_widget_clean_small_0" and passed with R.layout.layout_widget_clean_medium
        // reaches this medium case, not the small one. It then throws with "Received:
        // layout/layout_widget_clean_small_0"; one size is never substituted for another.
        case  LAYOUT_LAYOUTWIDGETCLEANMEDIUM: {
          if ("layout/layout_widget_clean_medium_0".equals(tag)) {
            return new LayoutWidgetCleanMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_clean_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIDGETCLEANSMALL: {
          if ("layout/layout_widget_clean_small_0".equals(tag)) {
            return new LayoutWidgetCleanSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_clean_small is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHOOSETIME: {
          if ("layout/view_choose_time_0".equals(tag)) {
            return new ViewChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_choose_time is invalid. Received: " + tag);
        }
        // The last case, number 100. Every case returns or throws, so the only way to reach the
        // return after the switch is a 0 from the lookup.
        case  LAYOUT_VIEWLISTAPPLOCKER: {
          if ("layout/view_list_app_locker_0".equals(tag)) {
            return new ViewListAppLockerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_app_locker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than
    // throwing leaves the id to the other mappers the runtime consults, such as the one listed by
    // collectDependencies.
    return null;
  }

  /**
   * Overload that takes several root views as an array. For a null or empty array it returns null
   * at once. For a known layout it only checks that the first view has a tag, and throws if it has
   * none. No switch follows, so with a tagged first view, or with an unknown layout, the result is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read. Neither a null array nor an empty one, such as new View[0],
    // can then cause a NullPointerException or ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same rule that 0 means unknown as in the single-view method. Only the first
    // view of the array is examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws the same RuntimeException as the single-view
      // overload does. A tag that is present is not compared with anything here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned in every case that does not throw: a null array, an empty array, an unknown layout,
    // or a known layout whose first view is tagged.
    return null;
  }

  /**
   * Maps a tag string back to an R.layout id. A null tag and an unknown tag both give 0. Example:
   * "layout/fragment_home_0" gives R.layout.fragment_home, while "layout/fragment_home_1" or
   * "fragment_home" gives 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answered before the map lookup. No null key is ever put, so the map would also find nothing
    // for null, and the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is a boxed Integer. The null check must come before unboxing; otherwise an unknown
    // tag would throw a NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id through InnerBrLookup. Only id 0 is listed, so the method returns "_all"
   * for 0 and null for any other id, for example 3. SparseArray.get gives null for a missing key,
   * and no default is applied here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested in its own class, so its table is built when sKeys is first touched, as in
   * convertBrIdToString, rather than when the outer class initialises. Java initialises a nested
   * class separately, on its first use.
   */
  public static final class InnerBrLookup {
    /**
     * The size hint of 1 matches the single entry put below. Keying a SparseArray by int avoids
     * boxing the id on every lookup.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id given a name. Any other id passed to convertBrIdToString finds nothing
      // and yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Nested for the same reason as InnerBrLookup: the HashMap is filled only when sKeys is first
   * touched, for example by getLayoutId. Its keys are exactly the 100 tag literals that the switch
   * in getDataBinder compares. Its values are the R.layout ids held as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP. A round trip therefore closes: tag to id here, id to local number
   * there, and local number to the case that accepts the same tag.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * String keys are compared with hashCode and equals, so lookups are exact and case-sensitive.
     * 100 is a capacity hint for the 100 entries; HashMap rounds it up to a power of two and
     * resizes by itself when needed, so entries beyond the hint still fit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Example entry: "layout/activity_lock_0" maps to R.layout.activity_lock. Passing that id to
      // getDataBinder yields local number 1, and that case tests for this same string.
      sKeys.put("layout/activity_lock_0", com.valmevio.phonecleaner.bosster.R.layout.activity_lock);
      sKeys.put("layout/activity_main_0", com.valmevio.phonecleaner.bosster.R.layout.activity_main);
      sKeys.put("layout/bottom_sheet_detail_media_0", com.valmevio.phonecleaner.bosster.R.layout.bottom_sheet_detail_media);
      sKeys.put("layout/custom_dialog_permission_0", com.valmevio.phonecleaner.bosster.R.layout.custom_dialog_permission);
      sKeys.put("layout/dialog_accessibility_permission_bottom_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_accessibility_permission_bottom);
      sKeys.put("layout/dialog_add_shortcut_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_add_shortcut);
      sKeys.put("layout/dialog_add_widget_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_add_widget);
      sKeys.put("layout/dialog_complete_task_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_complete_task);
      sKeys.put("layout/dialog_delete_file_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_delete_large_file_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_large_file);
      sKeys.put("layout/dialog_delete_selected_file_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_delete_selected_file);
      sKeys.put("layout/dialog_exit_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_exit);
      sKeys.put("layout/dialog_not_support_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_not_support);
      sKeys.put("layout/dialog_permission_lock_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_lock);
      sKeys.put("layout/dialog_permission_miui_lock_access_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_miui_lock_access);
      sKeys.put("layout/dialog_permission_storage_access_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_storage_access);
      sKeys.put("layout/dialog_permission_usagedata_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_permission_usagedata);
      sKeys.put("layout/dialog_request_battery_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_request_battery);
      sKeys.put("layout/dialog_running_background_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_running_background);
      sKeys.put("layout/dialog_smart_clean_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_smart_clean);
      sKeys.put("layout/dialog_start_cleaning_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_start_cleaning);
      sKeys.put("layout/dialog_uninstall_app_0", com.valmevio.phonecleaner.bosster.R.layout.dialog_uninstall_app);
      sKeys.put("layout/fragment_app_device_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_app_device);
      sKeys.put("layout/fragment_app_locker_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_app_locker);
      sKeys.put("layout/fragment_app_locker_setting_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_app_locker_setting);
      sKeys.put("layout/fragment_app_manager_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_app_manager);
      sKeys.put("layout/fragment_auto_clean_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_auto_clean);
      sKeys.put("layout/fragment_battery_information_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_battery_information);
      sKeys.put("layout/fragment_clean_introduction_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_introduction);
      sKeys.put("layout/fragment_clean_junk_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_junk);
      sKeys.put("layout/fragment_clean_large_file_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_clean_large_file);
      sKeys.put("layout/fragment_delete_duplicate_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_delete_duplicate);
      sKeys.put("layout/fragment_delete_duplicate_detail_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_delete_duplicate_detail);
      sKeys.put("layout/fragment_device_information_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_device_information);
      sKeys.put("layout/fragment_guide_widget_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_guide_widget);
      sKeys.put("layout/fragment_history_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_home);
      sKeys.put("layout/fragment_language_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_language);
      sKeys.put("layout/fragment_media_overview_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_media_overview);
      sKeys.put("layout/fragment_onboarding_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_open_media_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_open_media);
      sKeys.put("layout/fragment_phone_clean_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_phone_clean);
      sKeys.put("layout/fragment_security_question_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_security_question);
      sKeys.put("layout/fragment_setting_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setup_lock_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_setup_lock);
      sKeys.put("layout/fragment_show_media_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_show_media);
      sKeys.put("layout/fragment_slider_guide_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_slider_guide);
      sKeys.put("layout/fragment_splash_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_splash);
      sKeys.put("layout/fragment_unlock_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_unlock);
      sKeys.put("layout/fragment_web_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_web);
      sKeys.put("layout/fragment_widget_large_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_large);
      sKeys.put("layout/fragment_widget_medium_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_medium);
      sKeys.put("layout/fragment_widget_small_0", com.valmevio.phonecleaner.bosster.R.layout.fragment_widget_small);
      sKeys.put("layout/item_ads_app_0", com.valmevio.phonecleaner.bosster.R.layout.item_ads_app);
      sKeys.put("layout/item_ads_container_0", com.valmevio.phonecleaner.bosster.R.layout.item_ads_container);
      sKeys.put("layout/item_app_device_0", com.valmevio.phonecleaner.bosster.R.layout.item_app_device);
      sKeys.put("layout/item_app_uninstall_0", com.valmevio.phonecleaner.bosster.R.layout.item_app_uninstall);
      sKeys.put("layout/item_app_use_size_0", com.valmevio.phonecleaner.bosster.R.layout.item_app_use_size);
      sKeys.put("layout/item_audio_0", com.valmevio.phonecleaner.bosster.R.layout.item_audio);
      sKeys.put("layout/item_category_storage_0", com.valmevio.phonecleaner.bosster.R.layout.item_category_storage);
      sKeys.put("layout/item_child_file_storage_0", com.valmevio.phonecleaner.bosster.R.layout.item_child_file_storage);
      sKeys.put("layout/item_clean_junk_0", com.valmevio.phonecleaner.bosster.R.layout.item_clean_junk);
      sKeys.put("layout/item_duplicate_media_0", com.valmevio.phonecleaner.bosster.R.layout.item_duplicate_media);
      sKeys.put("layout/item_history_0", com.valmevio.phonecleaner.bosster.R.layout.item_history);
      sKeys.put("layout/item_home_tool_0", com.valmevio.phonecleaner.bosster.R.layout.item_home_tool);
      sKeys.put("layout/item_languages_0", com.valmevio.phonecleaner.bosster.R.layout.item_languages);
      sKeys.put("layout/item_large_file_0", com.valmevio.phonecleaner.bosster.R.layout.item_large_file);
      sKeys.put("layout/item_lock_app_0", com.valmevio.phonecleaner.bosster.R.layout.item_lock_app);
      sKeys.put("layout/item_more_create_0", com.valmevio.phonecleaner.bosster.R.layout.item_more_create);
      sKeys.put("layout/item_onboard_0", com.valmevio.phonecleaner.bosster.R.layout.item_onboard);
      // As in the switch, item_photo and item_photo_analysis are separate keys. A HashMap never
      // matches a string against a longer one that begins with it, so each tag finds only its own
      // layout.
      sKeys.put("layout/item_photo_0", com.valmevio.phonecleaner.bosster.R.layout.item_photo);
      sKeys.put("layout/item_photo_analysis_0", com.valmevio.phonecleaner.bosster.R.layout.item_photo_analysis);
      sKeys.put("layout/item_select_app_manager_0", com.valmevio.phonecleaner.bosster.R.layout.item_select_app_manager);
      sKeys.put("layout/item_similar_0", com.valmevio.phonecleaner.bosster.R.layout.item_similar);
      sKeys.put("layout/item_similar_photo_0", com.valmevio.phonecleaner.bosster.R.layout.item_similar_photo);
      sKeys.put("layout/item_text_0", com.valmevio.phonecleaner.bosster.R.layout.item_text);
      sKeys.put("layout/item_time_auto_0", com.valmevio.phonecleaner.bosster.R.layout.item_time_auto);
      sKeys.put("layout/keyboard_popup_0", com.valmevio.phonecleaner.bosster.R.layout.keyboard_popup);
      sKeys.put("layout/layout_data_used_home_0", com.valmevio.phonecleaner.bosster.R.layout.layout_data_used_home);
      sKeys.put("layout/layout_description_access_0", com.valmevio.phonecleaner.bosster.R.layout.layout_description_access);
      sKeys.put("layout/layout_finding_0", com.valmevio.phonecleaner.bosster.R.layout.layout_finding);
      sKeys.put("layout/layout_header_0", com.valmevio.phonecleaner.bosster.R.layout.layout_header);
      sKeys.put("layout/layout_input_passcode_0", com.valmevio.phonecleaner.bosster.R.layout.layout_input_passcode);
      sKeys.put("layout/layout_item_des_chart_0", com.valmevio.phonecleaner.bosster.R.layout.layout_item_des_chart);
      sKeys.put("layout/layout_list_app_use_size_0", com.valmevio.phonecleaner.bosster.R.layout.layout_list_app_use_size);
      sKeys.put("layout/layout_load_0", com.valmevio.phonecleaner.bosster.R.layout.layout_load);
      sKeys.put("layout/layout_loading_delete_0", com.valmevio.phonecleaner.bosster.R.layout.layout_loading_delete);
      sKeys.put("layout/layout_pass_code_0", com.valmevio.phonecleaner.bosster.R.layout.layout_pass_code);
      sKeys.put("layout/layout_pattern_lock_0", com.valmevio.phonecleaner.bosster.R.layout.layout_pattern_lock);
      sKeys.put("layout/layout_permission_app_use_size_0", com.valmevio.phonecleaner.bosster.R.layout.layout_permission_app_use_size);
      // The key and the R.layout field keep the resource name exactly as in the switch. A key that
      // differed from the tag literal by a single letter would make getLayoutId return 0 for a
      // view that getDataBinder accepts.
      sKeys.put("layout/layout_permisson_access_all_file_0", com.valmevio.phonecleaner.bosster.R.layout.layout_permisson_access_all_file);
      sKeys.put("layout/layout_pop_up_app_0", com.valmevio.phonecleaner.bosster.R.layout.layout_pop_up_app);
      sKeys.put("layout/layout_seekbar_media_0", com.valmevio.phonecleaner.bosster.R.layout.layout_seekbar_media);
      sKeys.put("layout/layout_service_app_0", com.valmevio.phonecleaner.bosster.R.layout.layout_service_app);
      sKeys.put("layout/layout_task_completed_0", com.valmevio.phonecleaner.bosster.R.layout.layout_task_completed);
      // The three widget sizes have three distinct keys and ids, so getLayoutId never maps one
      // size's tag to another size's layout.
      sKeys.put("layout/layout_widget_clean_large_0", com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_large);
      sKeys.put("layout/layout_widget_clean_medium_0", com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_medium);
      sKeys.put("layout/layout_widget_clean_small_0", com.valmevio.phonecleaner.bosster.R.layout.layout_widget_clean_small);
      sKeys.put("layout/view_choose_time_0", com.valmevio.phonecleaner.bosster.R.layout.view_choose_time);
      // The last of the 100 entries, paired with R.layout.view_list_app_locker, whose local number
      // in INTERNAL_LAYOUT_ID_LOOKUP is 100.
      sKeys.put("layout/view_list_app_locker_0", com.valmevio.phonecleaner.bosster.R.layout.view_list_app_locker);
    }
  }
}
