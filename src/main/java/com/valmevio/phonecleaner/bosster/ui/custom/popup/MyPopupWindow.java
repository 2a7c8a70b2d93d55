package com.valmevio.phonecleaner.bosster.ui.custom.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.valmevio.phonecleaner.bosster.R;

/**
 * Option menu of one app row: "info" (R.id.tv_info) and "uninstall" (R.id.tv_uninstall). Both
 * options go to the one listener set with setOptionClickListener, which tells them apart by id.
 */
public class MyPopupWindow extends PopupWindow {
    private View.OnClickListener optionClickListener;

    /**
     * isShowOption false hides the uninstall option. The content is measured here, so getHeight()
     * already gives the popup's height before it is shown.
     */
    public MyPopupWindow(Context context, boolean isShowOption) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_up_app, null);
        View tvInfo = view.findViewById(R.id.tv_info);
        View tvUninstall = view.findViewById(R.id.tv_uninstall);
        tvUninstall.setVisibility(isShowOption ? View.VISIBLE : View.GONE);
        tvInfo.setOnClickListener(this::onOptionClick);
        tvUninstall.setOnClickListener(this::onOptionClick);
        setContentView(view);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(view.getMeasuredWidth());
        setHeight(view.getMeasuredHeight());
        // Focusable with a background, so a touch outside or back closes the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOptionClickListener(View.OnClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    private void onOptionClick(View view) {
        if (optionClickListener != null) {
            optionClickListener.onClick(view);
        }
    }
}
