// Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime, which no registry here serves):
// the one member that generated binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
