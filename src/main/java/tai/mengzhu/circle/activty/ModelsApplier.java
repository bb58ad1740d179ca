package tai.mengzhu.circle.activty;

import g.q;
import g.x.c.l;
import g.x.d.j;
import g.x.d.k;

import java.util.List;

import tai.mengzhu.circle.address.BookDirectoryDialog;
import tai.mengzhu.circle.entity.BookDirectoryModel;

/**
 * Success callback for loadDirectory. It hands the chapter list to the adapter it was built with.
 */
final class ModelsApplier extends k implements l<List<BookDirectoryModel>, q> {
   final BookDirectoryDialog.BookDirectoryAdapter adapter;

   ModelsApplier(BookDirectoryDialog.BookDirectoryAdapter adapter) {
      super(1);
      this.adapter = adapter;
   }

   public final void applyModels(List<BookDirectoryModel> models) {
      j.f(models, "models");
      this.adapter.q0(models);
   }

   @Override
   public Object invoke(Object models) {
      this.applyModels((List)models);
      return q.a;
   }
}
