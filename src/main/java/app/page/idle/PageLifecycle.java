/*
 * Contract interface adding no methods beyond Lifecycle's dispose.
 */
package app.page.idle;

import app.mvp.base.Lifecycle;

public interface PageLifecycle extends Lifecycle {

}
