/*
 * Shows a centered dialog offering one VIP package and fills it with the package's real price, its
 * struck-through original price, a fixed description and a label text picked by labelType. It logs
 * show, close and confirm events. Both buttons go through onUserAction, which Butter Knife wires
 * up in onCreate. Confirm calls the listener before the dialog dismisses, while close only
 * dismisses.
 */
package com.melrodor.qsy.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavia.nowm.api.bean.VipPackageEntity;
import com.melrodor.qsy.R;

import app.analytics.Analytics;

public class JoinVipPopup extends AppCompatDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    @BindView(R.id.price)
    public AppCompatTextView vipPrice;
    @BindView(R.id.origin_price)
    public AppCompatTextView vipOriginPrice;
    @BindView(R.id.desc)
    public AppCompatTextView vipDesc;
    @BindView(R.id.vip_label)
    public AppCompatTextView vipLabel;

    public VipPackageEntity vipPackage;
    public OnConfirmListener listener;
    /**
     * 0 and 1 each pick one fixed label text; any other value leaves the label as the layout
     * defines it.
     */
    public int labelType = 0;

    public JoinVipPopup(Context context, int labelType, VipPackageEntity vipPackage, OnConfirmListener listener) {
        super(context, R.style.Theme_QSY_Dialog);
        this.vipPackage = vipPackage;
        this.listener = listener;
        this.labelType = labelType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_popup_join_vip);

        Analytics.onEvent(getContext(), "JOIN_VIP_POPUP_SHOW_X");

        // Binding must come after setContentView, since the bound views are looked up in the
        // content that call just set.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());

        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The dialog takes 80% of the screen width, truncated by the int cast: a 1080-pixel-wide
        // screen gives 864 pixels.
        int dialogWidth = (int) (metrics.widthPixels * 0.8);
        lp.width = dialogWidth;
        lp.gravity = Gravity.CENTER;

        getWindow().setAttributes(lp);

        // Prices are held in hundredths and shown in whole units by integer division, so a
        // realPrice of 1990 shows as 19; vipPackage must be non-null by this point.
        vipPrice.setText(String.format("%d", vipPackage.realPrice / 100));
        vipOriginPrice.setText(String.format("原价%d元", vipPackage.price / 100));
        // The strike-through makes the original price read as the old price beside the real one.
        vipOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        vipDesc.setText("48%用户购买");
        if (labelType == 0) {
            vipLabel.setText("批量解析特权");
        } else if (labelType == 1) {
            vipLabel.setText("精品课程特权");
        }
    }

    @OnClick({R.id.close, R.id.confirm})
    public void onUserAction(View view) {
        if (view.getId() == R.id.close) {
            Analytics.onEvent(getContext(), "JOIN_VIP_POPUP_CLOSE_X");
        } else if (view.getId() == R.id.confirm)  {
            Analytics.onEvent(getContext(), "JOIN_VIP_POPUP_CONFIRM_X");

            // listener may be null; confirm then only logs and dismisses.
            if (listener != null) {
                listener.onConfirm();
            }
        }

        dismiss();
    }
}
