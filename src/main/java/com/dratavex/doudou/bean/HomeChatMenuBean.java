/*
 * Serializable menu entry holding an id, a display name and a gptInput string. Only the id can be
 * changed after construction.
 */
package com.dratavex.doudou.bean;

import java.io.Serializable;

public class HomeChatMenuBean implements Serializable {
    private String name;
    private String gptInput;
    private int id;

    /**
     * The id comes first in the argument list, even though it is declared last among the fields.
     */
    public HomeChatMenuBean(int id, String name, String gptInput) {
        this.name = name;
        this.gptInput = gptInput;
        this.id = id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGptInput() {
        return gptInput;
    }

    public String getName() {
        return name;
    }

}
