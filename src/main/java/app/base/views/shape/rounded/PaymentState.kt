package app.base.views.shape.rounded

/** Marks a view that keeps a corner radius of its own (its cornerRadius property); it adds no members. */
interface PaymentState
