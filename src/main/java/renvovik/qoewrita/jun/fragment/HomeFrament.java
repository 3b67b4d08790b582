/*
 * Home tab with a top bar and five menu entries. A menu tap stores the tapped view and calls
 * showAd, inherited from AdFragment. onPostInit posts a task that maps the stored view's id to a
 * MoreActivity start with a number from 1 to 5, so the stored view is what links a tap to the
 * later launch.
 */
package renvovik.qoewrita.jun.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.activty.MoreActivity;
import renvovik.qoewrita.jun.ad.AdFragment;

public class HomeFrament extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    /**
     * Remembered across showAd so the post in onPostInit knows which menu was tapped.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("首页");
    }

    @Override
    protected void onPostInit() {
        // Runs after each ad step; clickedView is the menu tapped before it.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // open the list that belongs to the last clicked menu
                if (clickedView != null) {
                    // Example: a tap on menu3 leads to MoreActivity.start(context, 3).
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                            MoreActivity.start(getContext(), 1);
                            break;
                        case R.id.menu2:
                            MoreActivity.start(getContext(), 2);
                            break;
                        case R.id.menu3:
                            MoreActivity.start(getContext(), 3);
                            break;
                        case R.id.menu4:
                            MoreActivity.start(getContext(), 4);
                            break;
                        case R.id.menu5:
                            MoreActivity.start(getContext(), 5);
                            break;
                    }
                }
            }
        });
    }


    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5})
    public void onClick(View v) {
        // Overwrites any earlier tap; this class never resets the field, so it keeps the last
        // tapped menu for any later run of the posted task.
        this.clickedView = v;
        showAd();
    }
}
