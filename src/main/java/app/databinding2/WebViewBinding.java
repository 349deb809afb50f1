/*
 * Gives the chat web screen typed access to its toolbar, progress bar and web view. The subclass
 * fills these from the mapped views, and inflate creates the tree without a parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.bazaar.shipper.widget.BazaarToolbar;

public abstract class WebViewBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final BazaarToolbar toolbar;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View view, BazaarToolbar bazaarToolbar, ProgressBar progressBar, WebView webView) {
        // No observed local fields, since this layout includes no other bindings.
        super(bindingComponent, view, 0);
        this.toolbar = bazaarToolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Inflates activity_chat_web through the default binding component.
     */
    public static WebViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.tech.bazaar.shipper.R.layout.activity_chat_web, null, false, DataBindingUtil.getDefaultComponent());
    }
}
