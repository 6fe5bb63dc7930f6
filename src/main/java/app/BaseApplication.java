package app;

import com.velvebex.pdfreader_autoscroll.PdfReaderApp;

import e.s.f_2;

public abstract class BaseApplication extends f_2 implements g.a.b.b {
    /**
     * The factory passes this application as the context source for the component.
     */
    public final g.a.a.c.c.d_2 componentHolder = new g.a.a.c.c.d_2(new g.a.a.c.c.e_2() {
        @Override
        public Object a() {
            AppComponent.AppComponentBuilder builder = AppComponent.builder();
            builder.contextModule(new g.a.a.c.d.a(BaseApplication.this));
            return builder.build();
        }
    });

    @Override
    public final Object e() {
        return this.componentHolder.e();
    }

    @Override
    public void onCreate() {
        ((AppInjector) this.componentHolder.e()).inject((PdfReaderApp) this);
        super.onCreate();
    }
}
