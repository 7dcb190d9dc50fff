/*
 * Holds a request number together with the CompletableDeferred signalled for it, as an immutable
 * value whose equality, hash and text form use both fields.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class RequestSignal {
   public final CompletableDeferred signal;
   public final int requestNo;

   /**
    * signal must be non-null, which hashCode relies on when it calls signal.hashCode().
    */
   public RequestSignal(int requestNo, CompletableDeferred signal) {
      super();
      Intrinsics.checkNotNullParameter(signal, "signal");
      this.requestNo = requestNo;
      this.signal = signal;
   }

   @Override
   public final boolean equals(Object obj) {
      RequestSignal other;
      sameContent: {
         if (this != obj) {
            if (obj instanceof RequestSignal) {
               other = (RequestSignal)obj;
               // Two signals are equal only when the numbers match and the deferreds are equal by
               // their own equals.
               if (this.requestNo == other.requestNo && Intrinsics.areEqual(this.signal, other.signal)) {
                  break sameContent;
               }
            }

            return false;
         }
      }

      return true;
   }

    @Override
    public final int hashCode() {
        // For requestNo 2 this gives 2 * 31 = 62 plus the deferred's hash.
        return (Integer.hashCode(this.requestNo) * 31) + this.signal.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
    }
}
