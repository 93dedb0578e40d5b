package com.dratavex.doudou.net.res;

/**
 * Reply of the order-status query (not encrypted). order.status: 1 unpaid, 2 paid, 3 refunded,
 * 4 closed.
 */
public class OrderStatus {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public static class OrderBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
