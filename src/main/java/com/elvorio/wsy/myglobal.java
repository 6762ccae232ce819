package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {
    public static int SCR_WIDTH;

    // The signed-in user; an empty UserItem until sign-in fills it.
    public static UserItem user = new UserItem();
}
