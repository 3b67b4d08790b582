package renvovik.qoewrita.jun.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.qoewrita.jun.R;
import renvovik.qoewrita.jun.activty.ArticleDetailActivity;
import renvovik.qoewrita.jun.activty.MoreActivity;
import renvovik.qoewrita.jun.ad.AdFragment;
import renvovik.qoewrita.jun.adapter.TitleDesAdapter;
import renvovik.qoewrita.jun.decoration.SpacingItemDecoration;
import renvovik.qoewrita.jun.data.DatabaseHelper;
import renvovik.qoewrita.jun.entity.GushiModel;

/**
 * Second tab listing texts of one type from DatabaseHelper in a one-column list, plus three menus
 * and a featured view. Each tap records a pending target, clickedView for the menus and featured
 * view or selectedModel for a list row, then calls showAd. onPostInit posts a task that opens the
 * screen for whichever target is pending and then clears both: menus lead to MoreActivity with 6,
 * 7 or 8, while the featured view and rows lead to ArticleDetailActivity.
 */
public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Pending tapped view; set by onClick and cleared by the posted task.
     */
    private View clickedView;

    /**
     * Pending list row; opened only when clickedView is null.
     */
    private GushiModel selectedModel;
    private TitleDesAdapter adapter;

    private void initRecyclerView() {
        // The list is read once during view setup and is not reloaded elsewhere in this class.
        List<GushiModel> models = DatabaseHelper.queryGushiByType("宋词精选");

        adapter = new TitleDesAdapter(models);
        // A span count of 1 lays rows out as a single column.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // One column with an 18 dp gap and no edge gap; dp2px converts dp to pixels for this
        // context.
        list.addItemDecoration(new SpacingItemDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 18), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field; onItemClick reads the row through the
        // field, whose getItem returns a GushiModel.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Example: a tap on position 2 stores the third GushiModel of the queried list, then
        // showAd runs; the row opens only if the posted task finds clickedView null.
        selectedModel = this.adapter.getItem(position);
        showAd();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initViews() {
        topbar.setTitle("诗句推荐");
        initRecyclerView();
    }


    /**
     * Runs after each ad step; it handles whatever target is pending at that time.
     */
    @Override
    protected void onPostInit() {
        // Posting runs the launch on a later turn of the main thread's queue.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // a clicked view takes precedence over a selected list item
                if (clickedView != null) {
                    // Example: menu2 leads to MoreActivity.start(context, 7); the three menus map
                    // to 6, 7 and 8.
                    switch (clickedView.getId()) {
                        case R.id.menu1:
                            MoreActivity.start(getContext(), 6);
                            break;
                        case R.id.menu2:
                            MoreActivity.start(getContext(), 7);
                            break;
                        case R.id.menu3:
                            MoreActivity.start(getContext(), 8);
                            break;
                        case R.id.view:
                            // Looks up a fixed title and author; get(0) takes the first match and
                            // throws if the query returns no rows.
                            GushiModel gushiModel = DatabaseHelper.queryGushiByTitleAndAuthor("黄鹤楼", "崔颢").get(0);
                            ArticleDetailActivity.startWithGushi(getContext(), gushiModel);
                            break;
                    }
                } else if (selectedModel != null) {
                    ArticleDetailActivity.startWithGushi(getContext(), selectedModel);
                }
                // Clearing both after each run opens each target at most once; when both were set,
                // the row is dropped in favour of the view.
                clickedView = null;
                selectedModel = null;
            }
        });
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.view})
    public void onClick(View v) {
        // Overwrites any pending view; selectedModel is left as is, but the view takes precedence
        // in the posted task.
        this.clickedView = v;
        showAd();
    }
}
