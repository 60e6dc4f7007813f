// Stand-in for the maker's base SDK (stark, not served): a view model that posts the loading dialog's
// state and errors for its screen to observe.
package stark.common.basic.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import stark.common.basic.bean.DialogBean;

public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<DialogBean> showDialog = new MutableLiveData<>();
    protected final MutableLiveData<Object> error = new MutableLiveData<>();

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        showDialog.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<? super Object> observer) {
        error.observe(owner, observer);
    }
}
