// Stands in for AndEngine's create-resources callback: a() the resources are made.
package org.andengine.ui;

public interface b {
	void a();
}
