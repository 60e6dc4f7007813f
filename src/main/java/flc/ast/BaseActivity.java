/*
 * Base activity that adds a view model on top of the data-binding base: the view model is created
 * while the binding is built, then its dialog and error streams are wired to this screen.
 * Subclasses supply the view model through initViewModel and handle errors in showError, while the
 * dialog flag is turned into showDialog or dismissDialog calls. onCreate also sets up a
 * translucent status bar through StatusBarUtils.
 */
package flc.ast;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.bean.DialogBean;
import stark.common.basic.lifecycle.BaseViewModel;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseNoModelActivity<DB> {

    /**
     * Null until initDataBinding runs, and it stays null if initViewModel returns null.
     */
    public VM mViewModel;

    @Override
    public DB initDataBinding(int bindingLayout) {
        DB dataBinding = super.initDataBinding(bindingLayout);
        // The view model is assigned before initObserve runs so the observers can attach to it,
        // which means initViewModel cannot rely on mViewModel already being set.
        mViewModel = initViewModel();
        initObserve();
        return dataBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setStatusBarTranslate(this, 16);
    }

    /**
     * 初始化 VM
     *
     * @return VM
     */
    public abstract VM initViewModel();

    /**
     * 观察数据 加载框、错误信息
     */
    private void initObserve() {
        // If a subclass returns no view model, observation is skipped instead of throwing.
        if (mViewModel == null) return;
        mViewModel.getShowDialog(this, new Observer<DialogBean>() {
            @Override
            public void onChanged(DialogBean dialogBean) {
                // A bean with isShow true opens the loading dialog with its message, and any other
                // value closes it.
                if (dialogBean.isShow()) {
                    showDialog(dialogBean.getMsg());
                } else {
                    dismissDialog();
                }
            }
        });
        mViewModel.getError(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showError(o);
            }
        });
    }

    /**
     * 收集错误信息
     *
     * @param bean err
     */
    public abstract void showError(Object bean);

}
