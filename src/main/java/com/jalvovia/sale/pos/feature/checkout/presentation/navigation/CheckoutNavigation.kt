/*
 * Holds the route strings for the checkout screens, grouped by payment method, with navigate()
 * helpers that return the string to pass when moving to a screen. Screens without arguments return
 * their fixed route. Collect screens carry the amount and tip as path segments: route is the
 * pattern with {amount} and {tip} placeholders, and navigate fills them in. Each Arguments key
 * names the value that a destination reads back from those segments.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.navigation

internal object CheckoutNavigation {
    /**
     * Checkout has a route but no navigate(); only its Voucher child offers one.
     */
    object Checkout {
        const val route = "checkout"

        object Voucher {
            const val route = "checkout_voucher"

            fun navigate(): String = route
        }
    }

    object Cash {
        const val route = "checkout_cash"

        fun navigate(): String = route

        object Amount {
            const val route = "checkout_cash_amount"

            fun navigate(): String = route
        }

        /**
         * The base is private, so code outside this object only sees the placeholder pattern or a
         * filled path, never the bare base.
         */
        object Collect {
            private const val route_base = "checkout_cash_collect"

            /**
             * Each value wraps its key in braces, so the route holds {amount} and {tip}, and the
             * destination looks the segments up by those same keys.
             */
            object Arguments {
                object Required {
                    object Amount {
                        const val key = "amount"
                        const val value = "{$key}"
                    }

                    object Tip {
                        const val key = "tip"
                        const val value = "{$key}"
                    }
                }
            }

            /**
             * Resolves to checkout_cash_collect/{amount}/{tip}.
             */
            val route = "${route_base}/${Arguments.Required.Amount.value}/${Arguments.Required.Tip.value}"

            /**
             * Replaces each placeholder with the Double's toString text, so navigate(12.5, 0.0)
             * gives checkout_cash_collect/12.5/0.0. Amount is replaced first, but the amount text
             * cannot contain {tip}, so the order does not change the result.
             */
            fun navigate(amount: Double, tip: Double): String = route
                .replace(oldValue = Arguments.Required.Amount.value, newValue = amount.toString())
                .replace(oldValue = Arguments.Required.Tip.value, newValue = tip.toString())
        }

    }

    /**
     * This flow and the others below that take no arguments use one fixed string both as the
     * registered route and as the navigate() result.
     */
    object BankTransaction {
        const val route = "checkout_bank_transaction"

        fun navigate(): String = route

        object Collect {
            const val route = "checkout_bank_transaction_collect"

            fun navigate(): String = route
        }
    }

    object ThirdParty {
        const val route = "checkout_third_party"

        fun navigate(): String = route

        object Collect {
            const val route = "checkout_third_party_collect"

            fun navigate(): String = route
        }
    }

    object CardExternal {
        const val route = "checkout_card_external"

        fun navigate(): String = route

        object Collect {
            const val route = "checkout_card_external_collect"

            fun navigate(): String = route
        }
    }


    /**
     * Card offers three collect variants, each with its own base but with the same amount and tip
     * layout as Cash Collect.
     */
    object Card {
        const val route = "checkout_card"

        fun navigate(): String = route

        object Amount {
            const val route = "checkout_card_amount"

            fun navigate(): String = route
        }

        object CollectNiubiz {
            private const val route_base = "checkout_card_collect_niubiz"

            object Arguments {
                object Required {
                    object Amount {
                        const val key = "amount"
                        const val value = "{$key}"
                    }

                    object Tip {
                        const val key = "tip"
                        const val value = "{$key}"
                    }
                }
            }

            /**
             * Gives checkout_card_collect_niubiz/{amount}/{tip}, which navigate below fills the
             * same way Cash Collect does.
             */
            val route = "${route_base}/${Arguments.Required.Amount.value}/${Arguments.Required.Tip.value}"

            fun navigate(amount: Double, tip: Double): String = route
                .replace(oldValue = Arguments.Required.Amount.value, newValue = amount.toString())
                .replace(oldValue = Arguments.Required.Tip.value, newValue = tip.toString())
        }

        object CollectIntegrated {
            private const val route_base = "checkout_card_collect_integrated"

            object Arguments {
                object Required {
                    object Amount {
                        const val key = "amount"
                        const val value = "{$key}"
                    }

                    object Tip {
                        const val key = "tip"
                        const val value = "{$key}"
                    }
                }
            }

            /**
             * Gives checkout_card_collect_integrated/{amount}/{tip}.
             */
            val route = "${route_base}/${Arguments.Required.Amount.value}/${Arguments.Required.Tip.value}"

            fun navigate(amount: Double, tip: Double): String = route
                .replace(oldValue = Arguments.Required.Amount.value, newValue = amount.toString())
                .replace(oldValue = Arguments.Required.Tip.value, newValue = tip.toString())
        }

        object CollectPhysical {
            private const val route_base = "checkout_card_collect_physical"


            object Arguments {
                object Required {
                    object Amount {
                        const val key = "amount"
                        const val value = "{$key}"
                    }

                    object Tip {
                        const val key = "tip"
                        const val value = "{$key}"
                    }
                }
            }

            /**
             * Gives checkout_card_collect_physical/{amount}/{tip}. For example, navigate(20.0,
             * 2.5) returns checkout_card_collect_physical/20.0/2.5.
             */
            val route = "${route_base}/${Arguments.Required.Amount.value}/${Arguments.Required.Tip.value}"

            fun navigate(amount: Double, tip: Double): String = route
                .replace(oldValue = Arguments.Required.Amount.value, newValue = amount.toString())
                .replace(oldValue = Arguments.Required.Tip.value, newValue = tip.toString())
        }


    }

    object Qr {
        const val route = "checkout_qr"

        fun navigate(): String = route

        object Amount {
            const val route = "checkout_qr_amount"

            fun navigate(): String = route
        }

        /**
         * QR collect follows the same two-segment amount and tip pattern as Cash and Card collect.
         */
        object Collect {
            private const val route_base = "checkout_qr_collect"

            object Arguments {
                object Required {
                    object Amount {
                        const val key = "amount"
                        const val value = "{$key}"
                    }

                    object Tip {
                        const val key = "tip"
                        const val value = "{$key}"
                    }
                }
            }

            val route = "${route_base}/${Arguments.Required.Amount.value}/${Arguments.Required.Tip.value}"

            /**
             * For example, navigate(8.0, 1.0) yields checkout_qr_collect/8.0/1.0.
             */
            fun navigate(amount: Double, tip: Double): String = route
                .replace(oldValue = Arguments.Required.Amount.value, newValue = amount.toString())
                .replace(oldValue = Arguments.Required.Tip.value, newValue = tip.toString())
        }
    }

    /**
     * Credit has no route of its own; only Deferred can be navigated to.
     */
    object Credit {
        object Deferred {
            const val route = "checkout_credit_deferred"

            fun navigate(): String = route
        }
    }
}
