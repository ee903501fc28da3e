// Stand-in for the Audience Network SDK (not served here): an ad the listeners receive.
package com.facebook.ads;

public interface Ad {
}
