package app.framework.api.service.event;

/** Posted after a VIP package was paid. */
public class VipPurchasedEvent {
}
