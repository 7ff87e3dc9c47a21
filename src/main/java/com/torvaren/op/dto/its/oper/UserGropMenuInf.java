/*
 * Read-only contract that exposes only a menu ID through a getter.
 */
package com.torvaren.op.dto.its.oper;

public interface UserGropMenuInf {
    // menu_id  메뉴ID
    String getMenuId();
}
