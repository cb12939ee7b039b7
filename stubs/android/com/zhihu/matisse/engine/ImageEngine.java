// Stand-in for the Matisse image picker (not served): the image-loading engine type taken by SelectionCreator.imageEngine.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
