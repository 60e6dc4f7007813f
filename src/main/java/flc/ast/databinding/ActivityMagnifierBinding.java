package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final CameraView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final SeekBar c;

  public ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView a, ImageView b, SeekBar c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
