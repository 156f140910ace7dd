// Stand-in for LitePal's LitePalSupport (not served here): the base class of entity/MyProduct.
// No caller uses any of its members, so it has none.
package org.litepal.crud;

/**
 * LitePal's LitePalSupport carries save, delete and the other record methods; this one declares
 * nothing.
 */
public class LitePalSupport {
}
