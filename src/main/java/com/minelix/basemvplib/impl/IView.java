/*
 * Marker type for anything a presenter can be attached to.
 */
package com.minelix.basemvplib.impl;

public interface IView {
}
