package renvovik.qoewrita.jun.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.ad.PersonalizedAdSetting;
import renvovik.qoewrita.jun.activty.FeedbackActivity;
import renvovik.qoewrita.jun.activty.PrivacyActivity;
import renvovik.qoewrita.jun.base.BaseFragment;

/**
 * Settings tab with a top bar, a toggle icon for personalized ads, and entries for feedback and
 * two privacy pages. initViews draws the icon from PersonalizedAdSetting's current value;
 * viewClick flips that value, redraws the icon and shows a toast, or opens the matching screen for
 * the other entries.
 */
public class SettingFragment extends BaseFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        // Reading the stored value here keeps the icon in step with it each time the views are set
        // up.
        qib_user_notice.setImageResource(PersonalizedAdSetting.isEnabled()?R.mipmap.icon_set_notice_open: R.mipmap.icon_set_notice_close);
    }


    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_user_notice:
                String message;
                // Flips the current value: when on, the icon switches to the closed image and the
                // setting is turned off, and the reverse when off; message holds the toast text
                // for the new state.
                if (PersonalizedAdSetting.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedAdSetting.setEnabled(false);
                    message = "个性化推荐已关闭";
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedAdSetting.setEnabled(true);
                    message = "个性化推荐已开启";
                }
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                break;

            case R.id.feedback:
                // Opens feedback with an explicit Intent carrying no extras.
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                // policy passes 1 and layoutPrivacy passes 0, so the two entries open
                // PrivacyActivity with different arguments.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
        }
    }
}
