/*
 * Holds one app-wide component in eight untyped slots and nine volatile strings. Which objects
 * fill the slots depends on the constructor, so readers must cast each slot to match how the
 * instance was built. The shared instance from getInstance comes from the no-argument constructor.
 * That instance's slots stay null and its strings stay null until something assigns them. The
 * ConfigModule constructor fills the slots with providers. The ServiceModule constructor fills
 * them with providers wrapped by ScopedProviders.of. The eight-argument constructor stores its
 * arguments directly.
 */
package app.di;

import config.ConfigModule;
import config.ConfigProvider;

import derived.DerivedProvider;

import factory.ConfigFactory;

import javax.inject.Provider;

import java.util.ArrayList;

import preload.PreloadTarget;

import scope.ScopedProviders;

import services.ServiceModule;
import services.ServiceProvider;

public final class AppComponent {
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance cannot see a
     * reference to a half-built component.
     */
    public static volatile AppComponent instance;
    /**
     * Contents depend on the constructor: providers for the module constructors, the raw arguments
     * for the eight-argument one, and null after the no-argument one.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    // The app's run values that startup, the ad id lookup and the deep-link parser store here and
    // the tracking callbacks read.
    public volatile String versionName;
    public volatile String uuid;
    public volatile String adId;
    public volatile String utmSource;
    public volatile String utmCampaign;
    public volatile String utmMedium;
    public volatile String utmName;
    public volatile String utmTerm;
    public volatile String utmContent;

    public AppComponent() {
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each creating a component.
     */
    public static AppComponent getInstance() {
        if (instance == null) {
            synchronized (AppComponent.class) {
                if (instance == null) {
                    instance = new AppComponent();
                }
            }
        }
        return instance;
    }

    /**
     * The number given to each ConfigProvider does not follow slot order (first gets 1, sixth gets
     * 0). ConfigFactory receives the seven providers in slot order, first to seventh.
     */
    public AppComponent(ConfigModule configModule) {
        ConfigProvider firstProvider = new ConfigProvider(configModule, 1);
        this.first = firstProvider;
        ConfigProvider secondProvider = new ConfigProvider(configModule, 3);
        this.second = secondProvider;
        ConfigProvider thirdProvider = new ConfigProvider(configModule, 2);
        this.third = thirdProvider;
        ConfigProvider fourthProvider = new ConfigProvider(configModule, 6);
        this.fourth = fourthProvider;
        ConfigProvider fifthProvider = new ConfigProvider(configModule, 4);
        this.fifth = fifthProvider;
        ConfigProvider sixthProvider = new ConfigProvider(configModule, 0);
        this.sixth = sixthProvider;
        ConfigProvider seventhProvider = new ConfigProvider(configModule, 5);
        this.seventh = seventhProvider;
        ConfigFactory factory = new ConfigFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider);
        Object candidate = factory;
        // wrap the factory unless it is already wrapped
        this.eighth = !(candidate instanceof dagger.internal.SingleInstanceProvider) ? new dagger.internal.SingleInstanceProvider(factory) : candidate;
    }

    /**
     * Slot first holds the component itself. Second and third are scoped; fourth is a plain
     * ServiceProvider. All four DerivedProviders use those same three inputs and differ only in
     * the number passed (2, 3, 0, 1).
     */
    public AppComponent(ServiceModule serviceModule) {
        this.first = this;
        this.second = ScopedProviders.of(new ServiceProvider(serviceModule, 0));
        Provider thirdProvider = ScopedProviders.of(new ServiceProvider(serviceModule, 2));
        this.third = thirdProvider;
        ServiceProvider fourthProvider = new ServiceProvider(serviceModule, 1);
        this.fourth = fourthProvider;
        // This reads back the scoped provider stored just above, so fifth gets the same objects
        // that sixth to eighth read from the fields.
        Provider secondProvider = (Provider) this.second;
        this.fifth = ScopedProviders.of(new DerivedProvider(secondProvider, thirdProvider, fourthProvider, 2));
        this.sixth = ScopedProviders.of(new DerivedProvider((Provider) this.second, (Provider) this.third, (Provider) this.fourth, 3));
        this.seventh = ScopedProviders.of(new DerivedProvider((Provider) this.second, (Provider) this.third, (Provider) this.fourth, 0));
        this.eighth = ScopedProviders.of(new DerivedProvider((Provider) this.second, (Provider) this.third, (Provider) this.fourth, 1));
    }

    /**
     * Parameter order differs from slot order: the ArrayList, third in the list, goes to seventh.
     * The strings fill first to sixth, and the PreloadTarget goes to eighth.
     */
    public AppComponent(String first, String second, ArrayList seventh, String third, String fourth, String fifth, String sixth, PreloadTarget eighth) {
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
    }
}
