/*
 * Deprecated interface that adds nothing to BaseActionListener.
 */
package app.recyclerview.core;

import app.action.listener.BaseActionListener;

@Deprecated
public interface LegacyItemContract extends BaseActionListener { }
