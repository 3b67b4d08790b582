/*
 * Tab i is tied to the fragment tag "tab" + i and to newFragment(i). select keeps the labels'
 * selected state and the fragments' show and hide state in step, and commits synchronously.
 */
package renvovik.qoewrita.jun;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import renvovik.qoewrita.jun.base.BaseActivity;
import renvovik.qoewrita.jun.fragment.HomeFrament;
import renvovik.qoewrita.jun.fragment.SettingFragment;
import renvovik.qoewrita.jun.fragment.Tab2Frament;
import renvovik.qoewrita.jun.fragment.Tab3Frament;
import renvovik.qoewrita.jun.fragment.Tab4Fragment;
import renvovik.qoewrita.jun.fragment.TestFragment;

/**
 * Main screen: one tab a fragment, labelled with the fragment's title; a tap shows that fragment
 * and hides the others, which keep their state.
 */
public class MainActivity extends BaseActivity {

    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // The length of this array fixes how many tabs exist. A title beyond index 4 gets
        // TestFragment from newFragment's default branch.
        String[] titles = {"首页", "诗句推荐", "心得体会", "语录", "我的", getString(R.string.app_name)};
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(12);
            // The color state list changes the label color when select marks a tab selected.
            tab.setTextColor(getColorStateList(R.color.tab_text));
            // A width of 0 with weight 1 splits the row equally among all labels.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // The loop variable is copied into a final local so the click lambda can capture it.
            final int index = i;
            tab.setOnClickListener(v -> select(index));
        }
        // This call must come after the loop, because select walks the labels already added to
        // tabs.
        select(0);
    }

    /**
     * Any index above 4, including 5 for the app-name tab, falls through to TestFragment.
     */
    private static Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFrament();
            case 1:
                return new Tab2Frament();
            case 2:
                return new Tab3Frament();
            case 3:
                return new Tab4Fragment();
            case 4:
                return new SettingFragment();
            default:
                return new TestFragment();
        }
    }

    /** Fragments are made on first selection and found again by their tag. */
    private void select(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            tabs.getChildAt(i).setSelected(i == index);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // On a first selection the fragment is added. For example, choosing index 2 first
                // adds a Tab3Frament tagged "tab2" and hides any fragments that already exist.
                transaction.add(R.id.container, newFragment(i), "tab" + i);
            } else {
                transaction.show(fragment);
            }
        }
        // commitNow applies the transaction before returning, so findFragmentByTag finds the new
        // fragment straight away.
        transaction.commitNow();
    }
}
