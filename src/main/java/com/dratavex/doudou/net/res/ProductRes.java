/*
 * Holds a product list reply: currentTime plus a list of Product entries. Each entry has an id,
 * name, description, current price and an earlier price. The list is null when its key is missing
 * and empty when the array is empty, so callers that iterate it must handle both cases.
 */
package com.dratavex.doudou.net.res;

import java.util.List;

public class ProductRes {
    Integer currentTime;
    List<Product> list;

    public Integer getCurrentTime() {
        return currentTime;
    }

    public List<Product> getList() {
        return list;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    public static class Product {
        Integer id;
        String name;
        /**
         * Prices are boxed Double values, so a missing price is null. Binary floating point can
         * turn sums such as 0.1 + 0.2 into 0.30000000000000004, so display code should format
         * prices explicitly.
         */
        Double oldPrice;
        Double price;
        String productDesc;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Double getOldPrice() {
            return oldPrice;
        }

        public Double getPrice() {
            return price;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOldPrice(Double oldPrice) {
            this.oldPrice = oldPrice;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }
    }
}
