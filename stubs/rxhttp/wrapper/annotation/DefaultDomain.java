// Stand-in for RxHttp 2.x's @DefaultDomain: marks the app's static String field holding the base
// url that relative request paths are resolved against.
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
