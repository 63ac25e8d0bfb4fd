/*
 * A menu whose addSubMenu wraps each new item in a ContextSubMenu that points back to this menu,
 * stores the submenu on the item and copies the item's title into the submenu header.
 */
package app.core2;

import android.content.Context;
import android.view.SubMenu;

import n.BaseMenu;
import n.MenuItemEntry;
import n.SubMenuBase;

public final class ContextMenuBuilder extends BaseMenu {
    public ContextMenuBuilder(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
        MenuItemEntry menuItem = a(group, id, order, title);
        SubMenuBase subMenu = new ContextSubMenu(this.a, this, menuItem);
        menuItem.o = subMenu;
        subMenu.setHeaderTitle(menuItem.e);
        return subMenu;
    }
}
