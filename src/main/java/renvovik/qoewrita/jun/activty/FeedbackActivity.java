/*
 * Submit validates the trimmed input, so text made only of spaces counts as blank and the screen
 * stays open.
 */
package renvovik.qoewrita.jun.activty;

import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.base.BaseActivity;

/**
 * Feedback screen: blank input shows a tip and stays; text is thanked for and the screen closes.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            if (content.getText().toString().trim().isEmpty()) {
                showTipDialog(topbar, "请输入内容！");
            } else {
                showTipDialog(topbar, "感谢您的反馈！");
                // The finish is posted 1000 ms later on the top bar, so the thank-you tip stays
                // visible before the screen closes.
                topbar.postDelayed(this::finish, 1000);
            }
        });
    }
}
