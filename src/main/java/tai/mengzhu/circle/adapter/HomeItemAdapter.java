/*
 * Binds ArticleModel rows into the home_item layout. Glide loads item.img into img with the
 * launcher icon as a placeholder, and title and des are set as text, the same binding CaifuAdapter
 * uses with a different layout.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.songfu.csyy.R;

import tai.mengzhu.circle.entity.ArticleModel;

public class HomeItemAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public HomeItemAdapter() {
        super(R.layout.home_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title,item.title);
        helper.setText(R.id.des,item.des);

    }
}
