/*
 * Empty style holder. NativeAdTemplateView only requires that an instance be non-null.
 */
package app.content;

public class NativeAdStyles {
}
