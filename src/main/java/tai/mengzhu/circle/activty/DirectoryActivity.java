package tai.mengzhu.circle.activty;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.songfu.csyy.R;

import g.c0.g_2;
import g.i_2;
import g.m;
import g.q;
import g.x.c.l;
import g.x.c.p;
import g.x.d.j;
import g.x.d.k;

import i.f.i.o;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ViewIds;
import tai.mengzhu.circle.ad.BaseActivity;
import tai.mengzhu.circle.address.BookDirectoryDialog;
import tai.mengzhu.circle.base.ActivityContext;
import tai.mengzhu.circle.entity.BookDirectoryModel;
import tai.mengzhu.circle.entity.BookDirectoryResp;
import tai.mengzhu.circle.entity.BookModel1;

/**
 * Shows a book's chapter list fetched from the server and opens the reader for a tapped chapter.
 * Requires a BookModel1 under the "model" extra.
 */
public final class DirectoryActivity extends BaseActivity {
   private BookModel1 book;
   public static final Launcher launcher = new Launcher(null);
   public Map<Integer, View> viewCache = new LinkedHashMap<>();


   /**
    * Static accessors let the inner action classes reach the host activity, the book and the tip
    * helper.
    */
   public static final ActivityContext getHostActivity(DirectoryActivity activity) {
      return activity.mActivity;
   }

   public static final BookModel1 getBook(DirectoryActivity activity) {
      return activity.book;
   }

   public static final void showErrorTip(DirectoryActivity activity, View view, String message) {
      activity.showTip(view, message);
   }


   /**
    * Loading is hidden first in every case. Success needs code 200 and a non-null, non-empty obj.
    * An empty list or any other code passes the server msg to onFail instead.
    */
   private static final void handleDirectoryResponse(DirectoryActivity activity, l onSuccess, l onFail, BookDirectoryResp resp) {
      j.f(activity, "this$0");
      j.f(onSuccess, "$onSuccess");
      j.f(onFail, "$onFail");
      activity.hideLoading();
      Log.d("ssssasd", "it.obj: " + resp.getObj());
      Log.d("ssssasd", "it.msg: " + resp.getMsg());
      Log.d("ssssasd", "it.code: " + resp.getCode());
      if(resp.getCode() == 200) {
         Collection obj = resp.getObj();
          boolean isEmpty = false;

         if(obj == null || obj.isEmpty()){
            isEmpty = true;
         }

         if(!isEmpty){
            onSuccess.invoke(resp.getObj());
            return;
         } else {
            onFail.invoke(resp.getMsg());
         }
         return;
      }
      onFail.invoke(resp.getMsg());
      return;
   }

   /**
    * Request or parse failures reach onFail with an empty message. ShowLoadErrorAction then shows
    * the failure text with no detail.
    */
   private static final void handleDirectoryError(DirectoryActivity activity, l onFail, Throwable error) {
      j.f(activity, "this$0");
      j.f(onFail, "$onFail");
      activity.hideLoading();
      onFail.invoke("");
   }

   protected int getLayoutId() {
      return R.layout.activity_directory;
   }

   public View findCachedView(int id) {
      Map cache = this.viewCache;
      View view = (View)cache.get(id);


      View result = view;
      if(view == null) {
         view = this.findViewById(id);
        result = view;
         if(view != null) {
            cache.put(id, view);
            result = view;
         }
      }
      return (View)result;
   }

   /**
    * Shows loading, then sends bookId and appid to the catalogue endpoint. Results go through
    * handleDirectoryResponse or handleDirectoryError. Needs book, which init sets before calling
    * this.
    */
   public final void loadDirectory(l<? super List<BookDirectoryModel>, q> onSuccess, l<? super String, q> onFail) {
      j.f(onSuccess, "onSuccess");
      j.f(onFail, "onFail");
      this.showLoading("");
      i.f.i.q subscribeOn = o.n("api/baZi/getBoosCatalogue");
      BookModel1 book = this.book;
      j.c(book);

      subscribeOn.q("bookId", book.getId());
      subscribeOn.q("appid", "YOUR_APP_ID");
      ((f_2<BookDirectoryResp>) subscribeOn.b(BookDirectoryResp.class).g(h_2.c(this)))
              .a((f.a.a.e.c_2<BookDirectoryResp>) resp -> handleDirectoryResponse(this, onSuccess, onFail, resp),
                      (f.a.a.e.c_2<Throwable>) error -> handleDirectoryError(this, onFail, error));
   }

   @Override
   protected void init() {
      // Back finishes the activity. Repeat taps within 400 ms are ignored.
      View backButton = ((QMUITopBarLayout)DirectoryActivity.this.findCachedView(ViewIds.topBar)).q();
      backButton.setOnClickListener(new ThrottledClickListener(backButton, 400L, (DirectoryActivity) this));

      BookModel1 m = (BookModel1)getIntent().getSerializableExtra("model");
      this.book = m;
      // Without the "model" extra nothing can load, so the screen closes at once.
      if(this.book == null) {
         Toast toast = Toast.makeText((Context)this, (CharSequence)"数据错误", 0);
         toast.show();
         j.b(toast, "Toast\n        .makeText(…         show()\n        }");
         this.finish();
      } else {
         j.c(m);
         CharSequence bookName = m.getBookName();
         if(bookName != null && bookName.length() != 0) {
            BookModel1 current = this.book;
            j.c(current);
            String name = current.getBookName().toString();
            int length = name.length();
            String vertical = "";
            for(int index = 0; index < length; index++) {
               vertical = vertical + name.charAt(index) + "\n";
            }
            j.e(vertical.substring(0, g_2.T(vertical, "\n", 0, false, 6, null)),
                    "this as java.lang.String…ing(startIndex, endIndex)");
            QMUITopBarLayout topBar = (QMUITopBarLayout)this.findCachedView(ViewIds.topBar);
            BookModel1 titleBook = this.book;
            j.c(titleBook);
            // -16777216 is 0xFF000000, opaque black.
            topBar.w(titleBook.getBookName()).setTextColor(-16777216);
         }

         ((RecyclerView)this.findCachedView(ViewIds.recyclerView)).setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.mContext)));
         // Chapter taps run OpenChapterAction. A loaded list reaches the adapter through
         // ModelsApplier. Failures show a tip via ShowLoadErrorAction.
         BookDirectoryDialog.BookDirectoryAdapter adapter = new BookDirectoryDialog.BookDirectoryAdapter(null, "", (p)(new OpenChapterAction()));
         ((RecyclerView)this.findCachedView(ViewIds.recyclerView)).setAdapter(adapter);
         this.loadDirectory((l)(new ModelsApplier(adapter)), (l)(new ShowLoadErrorAction()));
      }
   }

   public  static final class Launcher {
      private Launcher() {
      }

      /**
       * The argument is ignored; this only delegates to the no-arg constructor.
       */
      public Launcher(g.x.d.g_2 marker) {
         this();
      }

      /**
       * Passes the book under the "model" key, which init reads back.
       */
      public final void start(Context mContext, BookModel1 model) {
         j.f(mContext, "mContext");
         j.f(model, "model");
         org.jetbrains.anko.f.a.c(mContext, DirectoryActivity.class, new i_2[]{m.a("model", model)});
      }
   }

   /**
    * Opens BookReadActivity for the tapped chapter of this activity's book, passing false as the
    * last argument.
    */
   final class OpenChapterAction extends k implements p<BookDirectoryModel, String, q> {
      OpenChapterAction() {
         super(2);
      }

     @Override
     public Object b(Object directory, Object subTitle) {
         this.invoke((BookDirectoryModel)directory, (String)subTitle);
         return q.a;
      }

      public final void invoke(BookDirectoryModel directory, String subTitle) {

         j.f(directory, "directory");
         j.f(subTitle, "subTitle");

            ActivityContext hostActivity = DirectoryActivity.getHostActivity(DirectoryActivity.this);
            j.e(hostActivity, "activity");
            BookModel1 model = DirectoryActivity.getBook(DirectoryActivity.this);
            j.c(model);
            BookReadActivity.Companion.launch(hostActivity, model, directory, subTitle, false);
      }

   }

    final class ShowLoadErrorAction extends k implements l<String, q> {
       ShowLoadErrorAction() {
          super(1);
       }

       public void showLoadError(String it) {
          j.f(it, "it");

             // An empty message ends the text with "！". Otherwise "：" and the message are
             // appended.
             DirectoryActivity.showErrorTip(DirectoryActivity.this, (QMUITopBarLayout)DirectoryActivity.this.findCachedView(ViewIds.topBar), "获取目录失败" + (it.length() == 0?"！":"：" + it));
       }

       @Override
       public Object invoke(Object it) {
          this.showLoadError((String)it);
          return q.a;
       }
    }
}
