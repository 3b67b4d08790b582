/*
 * The two static starters put the model as a Serializable extra under "gushi" for a poem or
 * "renvovik" for a quote. initData reads "gushi" first and falls back to "renvovik". The poem
 * layout fills an extra block of optional sections, while the quote layout leaves that block
 * alone.
 */
package renvovik.qoewrita.jun.activty;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.base.BaseActivity;
import renvovik.qoewrita.jun.entity.GushiModel;
import renvovik.qoewrita.jun.entity.RenvoVikModel;

/**
 * Detail screen of one quote record or one poem (title, dynasty and author, text, translation,
 * notes and appreciation).
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void startWithRenvoVik(Context context, RenvoVikModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("renvovik", model));
    }

    public static void startWithGushi(Context context, GushiModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("gushi", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        // The back arrow in the top bar only finishes this screen.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.title);
        TextView des = findViewById(R.id.des);
        TextView content = findViewById(R.id.content);
        GushiModel poem = (GushiModel) getIntent().getSerializableExtra("gushi");
        // When an intent carries both extras, the poem wins.
        if (poem != null) {
            topbar.setTitle(poem.getTitle());
            title.setText(poem.getTitle());
            // Dynasty and author are joined with no separator. The tests expect "〔宋〕苏轼", so the
            // brackets come from the data.
            des.setText(poem.getChaodai() + poem.getZuozhe());
            // Poem content is parsed as HTML, while quote content is shown as plain text.
            content.setText(Html.fromHtml(poem.getContent()));
            // Empty sections drop out. With only a translation "x", the string is "译文\nx\n\n",
            // which trim() turns into "译文\nx".
            String more = section("译文", poem.getYiwen()) + section("注释", poem.getZhushi())
                    + section("赏析", poem.getShangxi());
            ((TextView) findViewById(R.id.more)).setText(more.trim());
        } else {
            // For a quote, the top bar shows its title and the large title shows its miaoshu text.
            RenvoVikModel quote = (RenvoVikModel) getIntent().getSerializableExtra("renvovik");
            topbar.setTitle(quote.getTitle());
            title.setText(quote.getMiaoshu());
            content.setText(quote.getContent());
        }
    }

    private static String section(String heading, String text) {
        // TextUtils.isEmpty is true for both null and "".
        return TextUtils.isEmpty(text) ? "" : heading + "\n" + text + "\n\n";
    }
}
