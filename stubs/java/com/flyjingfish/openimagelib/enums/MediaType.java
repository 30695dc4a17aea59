// Stand-in for the image viewer library com.flyjingfish.openimagelib, which is not served: the media kind.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    IMAGE
}
