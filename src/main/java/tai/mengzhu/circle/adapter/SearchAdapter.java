/*
 * Binds ArticleModel rows into item_search with only an image and a title; des is not shown. Glide
 * loads item.img into the img view, with the launcher icon as a placeholder.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class SearchAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.title);

    }
}
