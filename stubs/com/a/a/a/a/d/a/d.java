/* Stand-in for the drag-and-swipe list library's remove-item swipe result action (obfuscated names). */
package com.a.a.a.a.d.a;

public abstract class d extends b {
}
