/*
 * Shows the chapter list of a book passed in the intent under the key model, and opens the reader
 * for a tapped chapter. init reads the book and closes with a toast when it is absent; otherwise
 * it titles the top bar and attaches an adapter whose tap action is OpenChapterAction.
 * loadDirectory shows a loading state, requests the catalogue for the book's id and passes the
 * result to handleDirectoryResponse or handleDirectoryError. These hide loading and call
 * ModelsApplier with a non-empty list or ShowLoadErrorAction with a message. The static accessors
 * give the inner action classes the host activity, the book and the tip method.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.songfu.csyy.R;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rxhttp.wrapper.param.RxHttp;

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

public final class DirectoryActivity extends BaseActivity {
   private BookModel1 book;
   /**
    * Static entry point, used as DirectoryActivity.launcher.start(context, book).
    */
   public static final Launcher launcher = new Launcher(null);
   /**
    * Views found by findCachedView, keyed by id.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();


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
    * Success needs both code 200 and a non-null, non-empty obj; code 200 with an empty list and
    * any other code both go to onFail with the server's msg. Loading is hidden first in every
    * branch.
    */
   private static final void handleDirectoryResponse(DirectoryActivity activity, Function1 onSuccess, Function1 onFail, BookDirectoryResp resp) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
      Intrinsics.checkNotNullParameter(onFail, "$onFail");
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
    * Network or parse failures report an empty message, which ShowLoadErrorAction turns into the
    * bare failure text ending in "！".
    */
   private static final void handleDirectoryError(DirectoryActivity activity, Function1 onFail, Throwable error) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullParameter(onFail, "$onFail");
      activity.hideLoading();
      onFail.invoke("");
   }

   protected int getLayoutId() {
      return R.layout.activity_directory;
   }

   /**
    * Same caching as in other screens: a null lookup is not stored, so a missing id is searched
    * again next time.
    */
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
      return result;
   }

   /**
    * book must already be set by init; checkNotNull throws otherwise. The GET carries bookId and
    * appid as query parameters.
    */
   public final void loadDirectory(Function1<? super List<BookDirectoryModel>, Unit> onSuccess, Function1<? super String, Unit> onFail) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFail, "onFail");
      this.showLoading("");
      rxhttp.wrapper.param.RxHttpNoBodyParam request = RxHttp.get("api/baZi/getBoosCatalogue");
      BookModel1 book = this.book;
      Intrinsics.checkNotNull(book);

      request.add("bookId", book.getId());
      request.add("appid", "YOUR_APP_ID");
      // RxLife.toMain delivers both callbacks on the main thread and ties the subscription to this
      // activity's lifecycle.
      request.asClass(BookDirectoryResp.class).to(RxLife.toMain(this))
              .subscribe(resp -> handleDirectoryResponse(this, onSuccess, onFail, resp),
                      error -> handleDirectoryError(this, onFail, error));
   }

   @Override
   protected void init() {
      View backButton = ((QMUITopBarLayout)DirectoryActivity.this.findCachedView(ViewIds.topBar)).addLeftBackImageButton();
      // The back button finishes the screen, ignoring a tap that comes within 400 ms of the last
      // recorded one.
      backButton.setOnClickListener(new ThrottledClickListener(backButton, 400L, this));

      // Without this extra book stays null and the screen closes with a data-error toast.
      BookModel1 model = (BookModel1)getIntent().getSerializableExtra("model");
      this.book = model;
      if(this.book == null) {
         Toast toast = Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT);
         toast.show();
         Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
         this.finish();
      } else {
         Intrinsics.checkNotNull(model);
         CharSequence bookName = model.getBookName();
         // A null or empty name leaves the top bar without a title.
         if(bookName != null && bookName.length() != 0) {
            BookModel1 current = this.book;
            Intrinsics.checkNotNull(current);
            String name = current.getBookName().toString();
            int length = name.length();
            String vertical = "";
            // Stacks the name one character per line, "AB" becoming "A\nB\n"; the substring below
            // drops the final newline.
            for(int index = 0; index < length; index++) {
               vertical = vertical + name.charAt(index) + "\n";
            }
            Intrinsics.checkNotNullExpressionValue(vertical.substring(0, StringsKt.lastIndexOf(vertical, "\n", StringsKt.getLastIndex(vertical), false)),
                    "this as java.lang.String…ing(startIndex, endIndex)");
            QMUITopBarLayout topBar = (QMUITopBarLayout)this.findCachedView(ViewIds.topBar);
            BookModel1 titleBook = this.book;
            Intrinsics.checkNotNull(titleBook);
            // The title shows the plain book name in black.
            topBar.setTitle(titleBook.getBookName()).setTextColor(Color.BLACK);
         }

         ((RecyclerView)this.findCachedView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this.mContext));
         // Starts empty; ModelsApplier fills it when the catalogue arrives.
         BookDirectoryDialog.BookDirectoryAdapter adapter = new BookDirectoryDialog.BookDirectoryAdapter(null, "", new OpenChapterAction());
         ((RecyclerView)this.findCachedView(ViewIds.recyclerView)).setAdapter(adapter);
         // Runs after the adapter is attached, so the success callback has a list to fill.
         this.loadDirectory(new ModelsApplier(adapter), new ShowLoadErrorAction());
      }
   }

   public  static final class Launcher {
      private Launcher() {
      }

      public Launcher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Passes the book under the key model, the key init reads back.
       */
      public final void start(Context mContext, BookModel1 model) {
         Intrinsics.checkNotNullParameter(mContext, "mContext");
         Intrinsics.checkNotNullParameter(model, "model");
         org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(mContext, DirectoryActivity.class, new Pair[]{TuplesKt.to("model", model)});
      }
   }

   /**
    * Called with a chapter and its subtitle; opens BookReadActivity for the current book at that
    * chapter, passing false as the last argument.
    */
   final class OpenChapterAction extends Lambda implements Function2 {
      OpenChapterAction() {
         super(2);
      }

     /**
      * Generic Function2 entry: casts both arguments and returns Unit as a Kotlin caller expects.
      */
     @Override
     public Object invoke(Object directory, Object subTitle) {
         this.invoke((BookDirectoryModel)directory, (String)subTitle);
         return Unit.INSTANCE;
      }

      public final void invoke(BookDirectoryModel directory, String subTitle) {

         Intrinsics.checkNotNullParameter(directory, "directory");
         Intrinsics.checkNotNullParameter(subTitle, "subTitle");

            ActivityContext hostActivity = DirectoryActivity.getHostActivity(DirectoryActivity.this);
            Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
            BookModel1 model = DirectoryActivity.getBook(DirectoryActivity.this);
            Intrinsics.checkNotNull(model);
            BookReadActivity.Companion.launch(hostActivity, model, directory, subTitle, false);
      }

   }

    final class ShowLoadErrorAction extends Lambda implements Function1 {
       ShowLoadErrorAction() {
          super(1);
       }

       public void showLoadError(String it) {
          Intrinsics.checkNotNullParameter(it, "it");

             // An empty message gives 获取目录失败！; otherwise the message follows a colon, so a msg of
             // X shows 获取目录失败：X.
             DirectoryActivity.showErrorTip(DirectoryActivity.this, DirectoryActivity.this.findCachedView(ViewIds.topBar), "获取目录失败" + (it.length() == 0?"！":"：" + it));
       }

       @Override
       public Object invoke(Object it) {
          this.showLoadError((String)it);
          return Unit.INSTANCE;
       }
    }
}
