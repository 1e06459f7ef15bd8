// Stand-in for com.relax.relaxbaseui.base.BaseActivity of the in-house base-UI library (not served by any registry).
package com.relax.relaxbaseui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Sets the content view from a layout id, binds it with the static {@code bind(View)} of the
 * activity's binding type VB, and then calls {@link #initView}.
 */
public abstract class BaseActivity<VB> extends Activity {
    private final int layoutId;
    private VB binding;

    protected BaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = bind(root);
        initView(savedInstanceState);
    }

    public VB getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    private VB bind(View root) {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            return (VB) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass.getName(), e);
        }
    }
}
