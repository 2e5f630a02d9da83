// Stands in for AndEngine's populate-scene callback: a() the scene is populated.
package org.andengine.ui;

public interface d {
	void a();
}
