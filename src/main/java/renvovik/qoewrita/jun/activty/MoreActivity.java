/*
 * Lists one content category chosen by the "type" extra. Types 1–5 query RenvoVik records by a
 * title keyword into a one-column list, and types 6–8 query Gushi records by type into a
 * two-column grid. Tapping an item opens ArticleDetailActivity with that item from whichever
 * adapter is in use. A banner ad is loaded below the list once the list is set up. start puts the
 * type into the launching intent.
 */
package renvovik.qoewrita.jun.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.ad.AdBaseActivity;
import renvovik.qoewrita.jun.adapter.GushiAdapter;
import renvovik.qoewrita.jun.adapter.RenvoVikAdapter;
import renvovik.qoewrita.jun.data.DatabaseHelper;
import renvovik.qoewrita.jun.decoration.SpacingItemDecoration;

public class MoreActivity extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Only one of the two adapters is created per screen, depending on type, and only that one
     * gets a click listener.
     */
    private RenvoVikAdapter articleAdapter;
    private GushiAdapter classicAdapter;

    private void initList() {
        int type = getIntent().getIntExtra("type", 0);
        // An unknown type leaves its adapter null, so setting its listener would throw. Callers must
        // pass 1–8.
        if (type < 6) {
            switch (type) {
                case 1:
                    topbar.setTitle("正能量");
                    articleAdapter = new RenvoVikAdapter(DatabaseHelper.queryRenvoVikByTitle("正能量"));
                    break;
                case 2:
                    topbar.setTitle("精美诗句");
                    articleAdapter = new RenvoVikAdapter(DatabaseHelper.queryRenvoVikByTitle("温暖"));
                    break;
                case 3:
                    topbar.setTitle("自我治愈");
                    articleAdapter = new RenvoVikAdapter(DatabaseHelper.queryRenvoVikByTitle("治愈"));
                    break;
                case 4:
                    topbar.setTitle("偶遇佳句");
                    articleAdapter = new RenvoVikAdapter(DatabaseHelper.queryRenvoVikByTitle("美好"));
                    break;
                case 5:
                    topbar.setTitle("情感共鸣");
                    articleAdapter = new RenvoVikAdapter(DatabaseHelper.queryRenvoVikByTitle("情感"));
                    break;
            }
            // One column, with 10 dp and 12 dp passed to SpacingItemDecoration as spacing values.
            list.setLayoutManager(new GridLayoutManager(activity, 1));
            list.addItemDecoration(new SpacingItemDecoration(1,
                    QMUIDisplayHelper.dp2px(activity, 10),
                    QMUIDisplayHelper.dp2px(activity, 12)));
            list.setAdapter(articleAdapter);
            articleAdapter.setOnItemClickListener(this::onPoemClick);
        } else {
            switch (type) {
                case 6:
                    topbar.setTitle("唐诗三百");
                    classicAdapter = new GushiAdapter(DatabaseHelper.queryGushiByType("唐诗三百"));
                    break;
                case 7:
                    topbar.setTitle("宋词三百");
                    classicAdapter = new GushiAdapter(DatabaseHelper.queryGushiByType("宋词三百"));
                    break;
                case 8:
                    topbar.setTitle("古诗三百");
                    classicAdapter = new GushiAdapter(DatabaseHelper.queryGushiByType("古诗三百"));
                    break;
            }
            // Two columns for the classic-poem grid, with the same spacing values as the article
            // list.
            list.setLayoutManager(new GridLayoutManager(activity, 2));
            list.addItemDecoration(new SpacingItemDecoration(2,
                    QMUIDisplayHelper.dp2px(activity, 10),
                    QMUIDisplayHelper.dp2px(activity, 12)));
            list.setAdapter(classicAdapter);
            classicAdapter.setOnItemClickListener(this::onClassicClick);
        }
    }

    private void onBackClicked(View view) {
        this.finish();
    }

    private void onPoemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the field rather than the adapter argument. They are the same object, since
        // only articleAdapter gets this listener.
        ArticleDetailActivity.startWithRenvoVik(activity, articleAdapter.getItem(position));
    }

    private void onClassicClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ArticleDetailActivity.startWithGushi(activity, classicAdapter.getItem(position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initData() {
        topbar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        initList();
        // loadBannerAd gets the bound banner container plus a second container found by id
        // bannerView2 without binding.
        loadBannerAd(bannerView, (ViewGroup) findViewById(R.id.bannerView2));
    }

    /**
     * type must be 1–8 for initList to build an adapter.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
