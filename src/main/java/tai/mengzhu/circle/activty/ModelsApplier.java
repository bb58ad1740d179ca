/*
 * One-argument Kotlin-style callback that replaces the directory adapter's rows with a received
 * chapter list. DirectoryActivity passes it to loadDirectory as the success handler; invoke casts
 * the raw argument and returns Unit.
 */
package tai.mengzhu.circle.activty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import tai.mengzhu.circle.address.BookDirectoryDialog;
import tai.mengzhu.circle.entity.BookDirectoryModel;

final class ModelsApplier extends Lambda implements Function1 {
   final BookDirectoryDialog.BookDirectoryAdapter adapter;

   ModelsApplier(BookDirectoryDialog.BookDirectoryAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   public final void applyModels(List<BookDirectoryModel> models) {
      Intrinsics.checkNotNullParameter(models, "models");
      this.adapter.setNewInstance(models);
   }

   @Override
   public Object invoke(Object models) {
      this.applyModels((List)models);
      return Unit.INSTANCE;
   }
}
