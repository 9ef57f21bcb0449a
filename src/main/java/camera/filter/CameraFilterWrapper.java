/*
 * Adapts a stored target object into a CameraX CameraFilter whose behaviour is picked by an
 * integer kind. Kind 0 casts the target to String before delegating the camera list, and every
 * other kind casts it to CameraInfoInternal. Both fields are final and set once, so an instance
 * always takes the same branch.
 */
package camera.filter;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.e_2;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.g_2;

import java.util.List;

public final class CameraFilterWrapper implements androidx.camera.core.CameraFilter {
   public final int kind;
   public final Object target;

   /**
    * The argument order is target, then kind. A non-null target whose type doesn't match the kind
    * fails with ClassCastException only when filter runs, not here.
    */
   public CameraFilterWrapper(Object t, int k) {
      this.kind = k;
      this.target = t;
   }

   @Override
   public final Identifier getIdentifier() {
      switch(this.kind) {
         case 0:
            return e_2.a(this);
         default:
            return e_2.a(this);
      }
   }

   @Override
   public final List filter(List cameras) {
      switch (this.kind) {
         case 0:
            // target is a camera id
            return Camera2CameraCoordinator.a((String) this.target, cameras);
         default:
            // target is the camera info to match against
            return g_2.c((CameraInfoInternal) this.target, cameras);
      }
   }
}
