// Stands in for AndEngine's VertexBufferObjectManager: nothing is rendered, so no buffer is kept.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
