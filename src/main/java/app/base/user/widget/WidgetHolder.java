package app.base.user.widget;

import android.view.View;

import com.privevia.user.api.domain.TuokeServicesDO;
import com.privevia.user.widget.TuokeServicesWidget;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 弱引用持有拓客服务控件，请求返回时控件可能已被回收。
 */
public class WidgetHolder {
    public final WeakReference<TuokeServicesWidget> widgetRef;

    public WidgetHolder(TuokeServicesWidget widget) {
        this.widgetRef = new WeakReference<>(widget);
    }

    public void bind(List<TuokeServicesDO> list) {
        TuokeServicesWidget widget = widgetRef.get();
        if (widget != null) {
            widget.adapter.setDataList(list);
        }
    }

    public void hide() {
        TuokeServicesWidget widget = widgetRef.get();
        if (widget != null) {
            widget.setVisibility(View.GONE);
        }
    }
}
